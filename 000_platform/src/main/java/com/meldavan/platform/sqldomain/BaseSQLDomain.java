package com.meldavan.platform.sqldomain;

import com.meldavan.platform.base.EOTEntity;

/**
 * SQL 领域类的基类：子类是一条 SQL 的结果行（不映射表），
 * 自带静态 sql 和 executeQuery(dao, params)，由 dao.excuteSelect(sql, params, 子类) 按列名填充属性
 */
public abstract class BaseSQLDomain extends EOTEntity {

	private static final long serialVersionUID = 1L;
}
