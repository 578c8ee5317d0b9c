/*
 * Runs Hibernate Criteria queries over an entity class and a raw SQL where-fragment, both stored
 * on this bean through setEntityClass and setWheres before a finder is called. Every finder ANDs
 * that fragment with any like conditions of its own, returns the listed rows, and logs then
 * rethrows any RuntimeException.
 */
package com.meldavan.scm.puberp.mybatisPicker.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;

import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class MybatisPickerDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(MybatisPickerDao.class);
	/**
	 * Set per request by MybatisPickerService; the bean keeps whatever value the last setter call
	 * stored, and every finder reads it.
	 */
	private Class entityClass;
	private String wheres;

	public void setEntityClass(Class entityClass) {
		this.entityClass = entityClass;
	}



	public String getWheres() {
		return wheres;
	}



	public void setWheres(String wheres) {
		this.wheres = wheres;
	}



	protected void initDao() {
		//do nothing
	}

	public List findAll() {
		log.debug("finding entityName instance with wheres: " + wheres);
		try {
			Criteria criteria = getCurrentSession().createCriteria(getEntityClass());

			criteria.add(Restrictions.sqlRestriction(wheres));

			return criteria.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, Object value) {
		log.debug("finding " + "TplDistrict" + " instance with property: " + propertyName + ", value: " + value);
		try {
			Criteria criteria = getCurrentSession().createCriteria(getEntityClass());
			// No wildcards are added here, so a partial match needs the % characters inside value
			// itself.
			criteria.add(Restrictions.like(propertyName, value));
			criteria.add(Restrictions.sqlRestriction(wheres));
			return criteria.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public List findBymaps(Map<String,Object> wheremap) {
		try {
			Criteria criteria = getCurrentSession().createCriteria(getEntityClass());
			// Each entry adds its own like condition, and Criteria ANDs them; an empty map leaves
			// only the wheres fragment.
			for(Map.Entry<String, Object> entry:wheremap.entrySet())
			{
				criteria.add(Restrictions.like(entry.getKey(), entry.getValue()));
			}
			criteria.add(Restrictions.sqlRestriction(wheres));
			return criteria.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	
	public static MybatisPickerDao getFromApplicationContext(ApplicationContext ctx) {
		return (MybatisPickerDao) ctx.getBean("mybatisPickerDao");
	}

	@Override
	public Logger getLog() {
		return log;
	}



	public Class getEntityClass() {
		return entityClass;
	}
}
