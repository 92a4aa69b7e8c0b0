/*
 * Uses the SearchWordRepository and SecurityRedisDao beans from DataLayerConfig. The database step
 * runs first, so a failure there skips the Redis step.
 */
package com.cydalix.example;

import com.cydalix.common.po.search.SearchWordPo;
import com.cydalix.config.DataLayerConfig;
import com.cydalix.dao.mysql.search.SearchWordRepository;
import com.cydalix.dao.redis.security.SecurityRedisDao;

import java.sql.Timestamp;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import redis.clients.jedis.Tuple;

/**
 * Starts the data layer, saves a search word in MariaDB and a security record in Redis, and prints what
 * comes back. Needs the services of .ci/services.sh.
 */
public class Example {

    public static void main(String[] args) {
        // Try-with-resources closes the context whether main returns or throws.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(DataLayerConfig.class)) {
            SearchWordRepository words = context.getBean(SearchWordRepository.class);
            // Epoch seconds cast to int, so each run made a second or more after the last gets a
            // new id.
            int id = (int) (System.currentTimeMillis() / 1000);
            words.save(new SearchWordPo(id, "茅台", new Timestamp(System.currentTimeMillis())));
            SearchWordPo word = words.findOne(id);
            System.out.println("MariaDB: search word " + word.getId() + " = " + word.getKeyword() + ", pinyin: " + word.getContent());

            SecurityRedisDao security = context.getBean(SecurityRedisDao.class);
            security.addRecord("example", "login", 60);
            for (Tuple record : security.getRecords("example")) {
                // The score is cast to long, which drops any fraction.
                System.out.println("Redis: security record " + record.getElement() + " at " + (long) record.getScore());
            }
        }
    }
}
