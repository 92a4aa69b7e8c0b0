package com.cydalix.dao.mysql.content;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface ContentArticlebodiesDao {
}
