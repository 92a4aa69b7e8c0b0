/*
 * Builds the database and Redis beans and passes two of them to static holders. The data source
 * feeds the entity manager factory, which the transaction manager uses, and the schema function
 * script waits for that factory through @DependsOn. The Redis pool and the MQ DAO reach RedisUtil
 * and MQServiceFactory as side effects of bean creation, so those static fields are set only once
 * these beans are made.
 */
package com.cydalix.config;

import com.cydalix.common.util.RedisUtil;
import com.cydalix.dao.redis.IMQRedisDao;
import com.cydalix.service.MQServiceFactory;

import java.util.Collections;
import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ClassPathResource;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.DataSourceInitializer;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.JedisShardInfo;
import redis.clients.jedis.ShardedJedisPool;

/**
 * The start of the data layer: MariaDB through JPA with every repository of com.cydalix.dao.mysql,
 * and Redis through the pool that {@link RedisUtil} hands to the Redis DAOs of com.cydalix.dao, whose
 * MQRedisDao is the queue of {@link MQServiceFactory}.
 * Settings come from cydalix.properties; a system property of the same name overrides each.
 */
@Configuration
@PropertySource("classpath:cydalix.properties")
@EnableTransactionManagement
@EnableJpaRepositories(basePackages = "com.cydalix.dao.mysql", entityManagerFactoryRef = "cydalixEntityManagerFactory")
@ComponentScan(basePackages = "com.cydalix.dao")
public class DataLayerConfig {

    @Bean
    public DataSource dataSource(Environment env) {
        // DriverManagerDataSource opens a new connection for each request rather than pooling; a
        // missing jdbc key gives null here.
        DriverManagerDataSource dataSource = new DriverManagerDataSource(env.getProperty("jdbc.url"),
                env.getProperty("jdbc.username"), env.getProperty("jdbc.password"));
        dataSource.setDriverClassName(env.getProperty("jdbc.driverClassName"));
        return dataSource;
    }

    /**
     * This bean name must equal entityManagerFactoryRef on the class, or the repositories cannot
     * find their factory.
     */
    @Bean(name = "cydalixEntityManagerFactory")
    public LocalContainerEntityManagerFactoryBean cydalixEntityManagerFactory(DataSource dataSource, Environment env) {
        LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
        factory.setPersistenceUnitName("cydalixEntityManagerFactory");
        factory.setDataSource(dataSource);
        factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        factory.setPackagesToScan("com.cydalix.common.po");
        Properties jpaProperties = new Properties();
        // Properties is a Hashtable, so a missing key makes setProperty throw NullPointerException
        // and startup fails; all three keys must be set.
        for (String key : new String[] {"hibernate.dialect", "hibernate.hbm2ddl.auto", "hibernate.show_sql"}) {
            jpaProperties.setProperty(key, env.getProperty(key));
        }
        factory.setJpaProperties(jpaProperties);
        return factory;
    }

    @Bean
    public PlatformTransactionManager transactionManager(EntityManagerFactory cydalixEntityManagerFactory) {
        // The factory bean is a FactoryBean, so Spring injects the EntityManagerFactory it
        // produces rather than the bean itself.
        return new JpaTransactionManager(cydalixEntityManagerFactory);
    }

    /** runs schema-functions.sql once Hibernate has made the tables. */
    @Bean
    @DependsOn("cydalixEntityManagerFactory")
    public DataSourceInitializer schemaFunctionsInitializer(DataSource dataSource) {
        // The script is read from the classpath root, and DataSourceInitializer runs it when this
        // bean is initialized.
        ResourceDatabasePopulator populator = new ResourceDatabasePopulator(new ClassPathResource("schema-functions.sql"));
        // Statements are split at $$ instead of the default semicolon, so one statement in the
        // script may contain semicolons.
        populator.setSeparator("$$");
        DataSourceInitializer initializer = new DataSourceInitializer();
        initializer.setDataSource(dataSource);
        initializer.setDatabasePopulator(populator);
        return initializer;
    }

    @Bean(destroyMethod = "destroy")
    public ShardedJedisPool shardedJedisPool(Environment env) {
        JedisPoolConfig poolConfig = new JedisPoolConfig();
        // Integer.parseInt throws NumberFormatException when a redis key is missing or not a
        // number, which stops startup.
        poolConfig.setMaxTotal(Integer.parseInt(env.getProperty("redis.maxTotal")));
        JedisShardInfo shard = new JedisShardInfo(env.getProperty("redis.host"),
                Integer.parseInt(env.getProperty("redis.port")), Integer.parseInt(env.getProperty("redis.timeout")));
        // There is a single shard, so every key goes to the same Redis server.
        ShardedJedisPool pool = new ShardedJedisPool(poolConfig, Collections.singletonList(shard));
        // RedisUtil receives the pool before it is returned, so it has the pool as soon as this
        // bean exists; destroyMethod closes the pool on context shutdown.
        RedisUtil.setJedisPool(pool);
        return pool;
    }

    /** the MQ service puts its messages on the Redis queue of the MQRedisDao bean. */
    @Autowired
    public void startMQService(IMQRedisDao mqRedisDao) {
        // Spring calls this @Autowired method while configuring this class, passing the
        // IMQRedisDao bean found by the component scan of com.cydalix.dao; the static setter keeps
        // it for MQServiceFactory.
        MQServiceFactory.setMQRedisDao(mqRedisDao);
    }
}
