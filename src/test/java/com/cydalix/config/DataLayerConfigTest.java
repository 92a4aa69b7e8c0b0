/*
 * Boots a Spring context from DataLayerConfig and checks that the data layer came up. It looks up
 * the named entity manager factory bean, asks RedisUtil for a pool, and requires a bean for every
 * data-access type under com.cydalix.dao. A classpath scan, not the context, supplies the list of
 * types to check. So a repository placed in that package but not wired by the configuration makes
 * this test fail.
 */
package com.cydalix.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cydalix.common.util.RedisUtil;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.data.repository.Repository;
import org.springframework.stereotype.Component;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** S1: the start creates the data layer, joined to MariaDB and Redis. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(classes = DataLayerConfig.class)
public class DataLayerConfigTest {

    @Autowired
    private ApplicationContext context;

    @Test
    public void startsEveryRepositoryAndRedisDaoOfTheBuild() throws Exception {
        // The factory is looked up by bean name; the job tests use the same name as the unitName
        // of their @PersistenceContext.
        assertNotNull(context.getBean("cydalixEntityManagerFactory"));
        assertNotNull(RedisUtil.getJedisPool());
        // With false the scanner registers no default filters, so only the two include filters
        // added below select types.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition definition) {
                // The default candidate check rejects interfaces. Accepting every independent
                // (top-level or static nested) type lets Spring Data repository interfaces
                // through.
                return definition.getMetadata().isIndependent();
            }
        };
        // A type qualifies if it extends Spring Data's Repository or carries @Component, directly
        // or through a meta-annotation such as @Repository.
        scanner.addIncludeFilter(new AssignableTypeFilter(Repository.class));
        scanner.addIncludeFilter(new AnnotationTypeFilter(Component.class));
        Set<BeanDefinition> found = scanner.findCandidateComponents("com.cydalix.dao");
        int repositories = 0;
        for (BeanDefinition definition : found) {
            Class<?> type = Class.forName(definition.getBeanClassName());
            // Skips base interfaces marked @NoRepositoryBean, which Spring Data never
            // instantiates. It also skips classes that matched only by being assignable to
            // Repository and carry neither @Component nor @Repository themselves;
            // isAnnotationPresent sees only direct annotations.
            if (type.isInterface() && type.isAnnotationPresent(org.springframework.data.repository.NoRepositoryBean.class)
                    || !type.isInterface() && !type.isAnnotationPresent(Component.class)
                    && !type.isAnnotationPresent(org.springframework.stereotype.Repository.class)) {
                continue;
            }
            // Only interfaces are counted, so the final check needs at least one Spring Data
            // repository interface, not just annotated classes.
            repositories += type.isInterface() ? 1 : 0;
            assertFalse(type.getName() + " is not in the context", context.getBeansOfType(type).isEmpty());
        }
        assertTrue(repositories > 0);
    }
}
