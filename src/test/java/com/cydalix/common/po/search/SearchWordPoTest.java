package com.cydalix.common.po.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** P7 rule: a search word's index content holds its full pinyin, initials (each reading) and itself. */
public class SearchWordPoTest {

    @Test
    public void pinyinContentOfChineseKeyword() {
        // Full pinyin, then initials, then the word itself, each followed by one space, including
        // the last.
        assertEquals("maotai mt 茅台 ", new SearchWordPo(1, "茅台", null).getContent());
        List<String> polyphone = Arrays.asList(new SearchWordPo(2, "重庆", null).getContent().split(" "));
        assertTrue(polyphone.containsAll(Arrays.asList("chongqing", "zhongqing", "cq", "zq", "重庆")));
        String longWord = new SearchWordPo(3, "茅台茅台茅台茅台茅台茅台茅台茅台茅台茅台", null).getContent();
        // Ten repeats of 茅台 would make 60 pinyin letters. The full pinyin is cut to 50.
        assertEquals(50, longWord.split(" ")[0].length());
    }
}
