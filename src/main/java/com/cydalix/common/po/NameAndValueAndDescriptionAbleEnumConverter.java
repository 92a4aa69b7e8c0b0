/*
 * A subclass only supplies the enum type argument; the base reads it once in its constructor and
 * maps both ways through getValue.
 */
package com.cydalix.common.po;

import com.cydalix.common.NameAndValueAndDescriptionAbleEnum;

import java.lang.reflect.ParameterizedType;
import java.util.Objects;

import javax.persistence.AttributeConverter;

/**
 * Stores an enum of name, value and description by its value.
 */
public abstract class NameAndValueAndDescriptionAbleEnumConverter<T extends Enum<T> & NameAndValueAndDescriptionAbleEnum>
        implements AttributeConverter<T, Integer> {

    private final Class<T> enumClass;

    @SuppressWarnings("unchecked")
    protected NameAndValueAndDescriptionAbleEnumConverter() {
        // Needs a direct subclass with a concrete argument, like CommonStatus.Converter; a raw
        // subclass makes this cast fail.
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        this.enumClass = (Class<T>) pt.getActualTypeArguments()[0];
    }

    @Override
    public Integer convertToDatabaseColumn(T attribute) {
        return attribute == null ? null : attribute.getValue();
    }

    @Override
    public T convertToEntityAttribute(Integer dbData) {
        if (dbData == null) {
            return null;
        }
        // Linear scan in declaration order, so with duplicate values the first constant wins;
        // Objects.equals compares the Integers by value.
        for (T constant : enumClass.getEnumConstants()) {
            if (Objects.equals(constant.getValue(), dbData)) {
                return constant;
            }
        }
        // For CommonStatus, a stored 2 fails here with "CommonStatus has no value 2".
        throw new IllegalArgumentException(enumClass.getSimpleName() + " has no value " + dbData);
    }
}
