/*
 * Expands a Chinese string into every pinyin spelling its characters allow, both full and
 * initials-only, and maps each spelling back to the original string. getPingYinAndChinese walks
 * the characters once, gets each one's readings from toPinyins, and grows two spelling sets
 * through append.
 */
package com.cydalix.common.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音(pinyin4j)
 */
public class PinyinUtil {

    /**
     * Shared and only read after the static block: lower case, no tone marks, and ü written as v.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 全拼与首字母(多音字的每种读法)及原词, 各自对应原词
     */
    public static Map<String, String> getPingYinAndChinese(String chinese) {
        Map<String, String> map = new LinkedHashMap<>();
        if (chinese == null || chinese.trim().isEmpty()) {
            return map;
        }
        // Both sets start with one empty prefix, so the first append yields just that character's
        // readings.
        Set<String> full = Collections.singleton("");
        Set<String> first = Collections.singleton("");
        for (char c : chinese.trim().toCharArray()) {
            String[] pinyins = toPinyins(c);
            full = append(full, pinyins, false);
            first = append(first, pinyins, true);
        }
        // Keys go in as full spellings, then initials, then the original word; for "Ab" both sets
        // are {"ab"}, so the map ends as {"ab"→"Ab", "Ab"→"Ab"}, because a repeated key keeps its
        // first position.
        for (String pinyin : full) {
            map.put(pinyin, chinese);
        }
        for (String pinyin : first) {
            map.put(pinyin, chinese);
        }
        map.put(chinese, chinese);
        return map;
    }

    private static String[] toPinyins(char c) {
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (pinyins != null && pinyins.length > 0) {
                return pinyins;
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
        // Characters with no reading, such as Latin letters or digits, stand for themselves in
        // lower case in both sets.
        return new String[] {String.valueOf(Character.toLowerCase(c))};
    }

    private static Set<String> append(Set<String> heads, String[] pinyins, boolean firstLetter) {
        Set<String> result = new LinkedHashSet<>();
        for (String head : heads) {
            for (String pinyin : pinyins) {
                // Every prefix is joined with every reading, so two characters with two readings
                // each give four spellings; equal strings, such as readings that differ only by
                // tone, collapse in the set.
                result.add(head + (firstLetter ? pinyin.substring(0, 1) : pinyin));
            }
        }
        return result;
    }
}
