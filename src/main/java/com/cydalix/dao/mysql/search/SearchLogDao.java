package com.cydalix.dao.mysql.search;

import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface SearchLogDao{
}
