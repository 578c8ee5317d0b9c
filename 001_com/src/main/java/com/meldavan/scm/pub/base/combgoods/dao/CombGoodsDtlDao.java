/*
 * Hibernate data access for CombGoodsDtl, registered as the Spring bean combGoodsDtlDao and built
 * the same way as CombGoodsDao. Every call uses the session that the SessionFactory binds to the
 * current context. Each call logs at debug level, and on a RuntimeException it logs at error level
 * and rethrows the original exception unchanged. Callers must supply a bound session and own the
 * transaction. getEntityClass and getLog tell the AbstractEOTDao base which entity and logger to
 * use.
 */
package com.meldavan.scm.pub.base.combgoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component("combGoodsDtlDao")
public class CombGoodsDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CombGoodsDtlDao.class);

	/**
	 * Spring fills this field by qualifier. The setter allows wiring a different SessionFactory
	 * without Spring.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * This returns the context-bound session rather than opening one, so session lifetime belongs
	 * to whatever opened that session.
	 */
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * The instance becomes persistent at once, but its insert may wait until the next flush.
	 */
	public void save(CombGoodsDtl transientInstance) {
		log.debug("saving com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * Removal is scheduled on the session and reaches the database only at flush or commit.
	 */
	public void delete(CombGoodsDtl persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CombGoodsDtl findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl instance with id: " + id);
		try {
			CombGoodsDtl instance = (CombGoodsDtl) this.getCurrentSession().get("", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByExample(CombGoodsDtl instance) {
		log.debug("finding com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl instance by example");
		try {
			List results = this.getCurrentSession().createCriteria("").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByProperty(String propertyName, CombGoodsDtl value) {
		log.debug("finding com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The HQL text is built from propertyName, which must be a mapped CombGoodsDtl
			// property, and value is bound as positional parameter 0. For example, propertyName p
			// produces "where model.p= ?".
			String queryString = "from com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl as model where model."
					+ propertyName + "= ?";
			Query querycombGoodsDtl = this.getCurrentSession().createQuery(queryString);
			querycombGoodsDtl.setParameter(0, value);
			return querycombGoodsDtl.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	@SuppressWarnings("rawtypes")
	public List findByOpcode(CombGoodsDtl opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("rawtypes")
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl instances");
		try {
			// No where clause is used, so the whole CombGoodsDtl table comes back in a single
			// list.
			String queryString = "from com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl";
			Query querycombGoodsDtl = this.getCurrentSession().createQuery(queryString);
			return querycombGoodsDtl.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate copies the detached state onto a managed instance and returns it. Further changes
	 * must go to the returned object, because the argument stays detached.
	 */
	public CombGoodsDtl merge(CombGoodsDtl detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl instance");
		try {
			CombGoodsDtl result = (CombGoodsDtl) this.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate chooses between insert and update by whether the instance looks new, and
	 * attaches the argument itself to the session.
	 */
	public void attachDirty(CombGoodsDtl instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reassociates an unmodified detached instance with the session without a
	 * version check or any update statement.
	 */
	public void attachClean(CombGoodsDtl instance) {
		log.debug("attaching clean com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CombGoodsDtlDao getFromApplicationContext(ApplicationContext ctx) {
		return (CombGoodsDtlDao) ctx.getBean("combGoodsDtlDao");
	}

	public Class getEntityClass() {
		return CombGoodsDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
