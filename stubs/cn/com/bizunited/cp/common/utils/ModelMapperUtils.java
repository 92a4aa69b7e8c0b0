// Stand-in for ModelMapperUtils of the bizunited utility library (cn.com.bizunited.cp.common.utils), which no
// Maven registry serves: the members that callers use, handing on to org.modelmapper.
package cn.com.bizunited.cp.common.utils;

import java.util.ArrayList;
import java.util.List;

import org.modelmapper.ModelMapper;

public class ModelMapperUtils {

    private static final ModelMapper MODEL_MAPPER = new ModelMapper();

    public static <T> T toParse(Object source, Class<T> targetClass) {
        return MODEL_MAPPER.map(source, targetClass);
    }

    public static <T> List<T> toParseList(List<?> sources, Class<T> targetClass) {
        List<T> targets = new ArrayList<>();
        for (Object source : sources) {
            targets.add(toParse(source, targetClass));
        }
        return targets;
    }
}
