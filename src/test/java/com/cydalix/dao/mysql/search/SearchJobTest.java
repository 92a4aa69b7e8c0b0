/*
 * Spring test of the search word and search log repositories, rolled back as one transaction. Both
 * finders fill a PageControl in place instead of returning a list: the test reads getCount() and
 * getList() from it after the call. A saved word must appear in the index page with its usage
 * count, and of two logs a day apart only the recent one may come back after a cutoff.
 */
package com.cydalix.dao.mysql.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydalix.bean.PageControl;
import com.cydalix.common.po.search.SearchLogPo;
import com.cydalix.common.po.search.SearchWordPo;
import com.cydalix.config.DataLayerConfig;

import java.sql.Timestamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** P7: search words paged for the index, search logs after a time. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
@Transactional
public class SearchJobTest {

    @Autowired
    private SearchWordRepository searchWordRepository;
    @Autowired
    private SearchLogRepository searchLogRepository;

    @Test
    public void p7SearchWordsAndLogs() {
        long now = System.currentTimeMillis();
        // Keeps the id below one billion so it fits an int. For example, a nanoTime of
        // 123456789012345 gives 789012345.
        int id = (int) (System.nanoTime() % 1000000000);
        // After a single incTimes on the new word, the paged result is expected to report times 2.
        searchWordRepository.save(new SearchWordPo(id, "茅台", new Timestamp(now)).incTimes());
        PageControl words = new PageControl(1, 1000);
        // Other words may already be stored, so the check looks for this id rather than checking
        // the total.
        searchWordRepository.findForBuildIndex(words);
        assertTrue(words.getCount() >= 1);
        assertTrue(words.getList().stream().anyMatch(w -> ((SearchWordPo) w).getId() == id && ((SearchWordPo) w).getTimes() == 2));

        String keyword = "k" + id;
        // One log is 86,400,000 ms (a day) old and one is from now. The cutoff of now minus 60,000
        // ms keeps only the second.
        log(keyword, now - 86400000L);
        log(keyword, now);
        PageControl logs = new PageControl(1, 1000);
        searchLogRepository.findAfter(logs, new Timestamp(now - 60000));
        assertEquals(1, logs.getList().stream().filter(l -> keyword.equals(((SearchLogPo) l).getKeyword())).count());
        // Checks that the count reported in the PageControl equals the number of rows placed in
        // its list.
        assertEquals(logs.getCount(), logs.getList().size());
    }

    /**
     * Saves one search log with the given keyword and timestamp in milliseconds.
     */
    private void log(String keyword, long ts) {
        SearchLogPo log = new SearchLogPo();
        log.setKeyword(keyword);
        log.setTs(new Timestamp(ts));
        searchLogRepository.save(log);
    }
}
