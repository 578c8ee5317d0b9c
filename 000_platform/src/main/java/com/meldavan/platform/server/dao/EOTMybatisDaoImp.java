/*
 * Runs MyBatis mapped statements, addressed as namespace plus "." plus statement id, with an
 * EOTExample as the parameter; HighQuery condition lists are converted to an EOTExample first.
 * When the statement is not registered in the MyBatis configuration, it falls back to a Hibernate
 * Criteria query on an entity class built by EOTQueryHelper from the same conditions. Each loaded
 * EOTEntity from that fallback is then marked as saved.
 */
package com.meldavan.platform.server.dao;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.metadata.ClassMetadata;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;

/**
 * MyBatis 访问：按 "命名空间.语句id" 执行映射语句，条件为 EOTExample（或由高级查询条件转来）。
 * 映射文件里还没有的 "select<实体>ByExample" 语句改用 Hibernate 按同样的条件查该实体。
 */
@Component("eOTMybatisDaoImp")
public class EOTMybatisDaoImp {

	/**
	 * Captures the text between select and ByExample; for example selectGoodsByExample gives
	 * Goods. Because matches() is used, the whole id must fit the pattern.
	 */
	private static final Pattern BY_EXAMPLE = Pattern.compile("select(\\w+)ByExample");

	@Autowired
	@Qualifier("sqlSessionTemplate")
	private SqlSessionTemplate sqlSessionTemplate;

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public List selectByExample(String namespace, String statementId, EOTExample example) {
		return sqlSessionTemplate.selectList(namespace + "." + statementId, example);
	}

	/** querylist：List<HighQuery>，转为 EOTExample */
	public List selectByExample(String namespace, String statementId, List querylist) {
		return selectByExample(namespace, statementId, querylist, null);
	}

	/** 语句不存在时按 domainClass（为空时取语句名 select<实体>ByExample 中的实体）查询 */
	public List selectByExample(String namespace, String statementId, List querylist, Class domainClass) {
		// A registered statement always wins; domainClass is only consulted when the statement is
		// absent.
		if (sqlSessionTemplate.getConfiguration().hasStatement(namespace + "." + statementId)) {
			return selectByExample(namespace, statementId, EOTQueryHelper.toExample(querylist));
		}
		Class cls = domainClass != null ? domainClass : entityOfStatement(statementId);
		if (cls == null) {
			throw new EOTException("没有查询语句：" + namespace + "." + statementId);
		}
		// Uses the current Hibernate session, so a session must already be bound to the calling
		// context, for example by a surrounding transaction.
		Criteria criteria = sessionFactory.getCurrentSession().createCriteria(cls);
		new EOTQueryHelper(sessionFactory, cls).apply(criteria, querylist);
		List list = criteria.list();
		for (Object o : list) {
			if (o instanceof EOTEntity) {
				((EOTEntity) o).setDbStatus(EOTConstant.DBSTATUS_SAVED);
			}
		}
		return list;
	}

	private Class entityOfStatement(String statementId) {
		Matcher m = BY_EXAMPLE.matcher(statementId);
		if (!m.matches()) {
			return null;
		}
		for (Map.Entry<String, ClassMetadata> e : sessionFactory.getAllClassMetadata().entrySet()) {
			// Metadata keys are fully qualified entity names. The simple name after the last dot
			// is compared ignoring case, so Goods matches goods, and the first match in map
			// iteration order is returned.
			String name = e.getKey().substring(e.getKey().lastIndexOf('.') + 1);
			if (name.equalsIgnoreCase(m.group(1))) {
				return e.getValue().getMappedClass();
			}
		}
		return null;
	}
}
