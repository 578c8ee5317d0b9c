/*
 * Performs create, read, update and delete work for OaFilesend rows through Hibernate, as a Spring
 * component registered under the bean name oaFilesendDao. Every method gets the Session bound to
 * the current context from the injected SessionFactory, so callers must run where a current
 * session exists, such as inside an open transaction. Each operation logs at debug level. On a
 * RuntimeException it logs the error and rethrows the same exception unchanged, so the caller's
 * transaction still sees the failure. findByOpcode delegates to findByProperty, and the static
 * lookup helper fetches this same singleton bean by name.
 */
package com.meldavan.scm.pub.oa.filesend.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.filesend.domain.OaFilesend;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * Data access object (DAO) for domain model class OaFilesend.
 * 
 * @see com.meldavan.scm.pub.oa.filesend.domain.OaFilesend
 */
@Component(value = "oaFilesendDao")
public class OaFilesendDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(OaFilesendDao.class);

	/**
	 * Filled by Spring field injection; the setter below allows wiring it by hand when the class
	 * is built outside the container.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Hibernate's getCurrentSession returns the session tied to the current context instead of
	 * opening a new one, so no method here closes the session it uses.
	 */
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * save.
	 * 
	 * @param transientInstance
	 *            the OaFilesend instance 
	 */
	public void save(OaFilesend transientInstance) {
		log.debug("saving com.meldavan.scm.pub.oa.filesend.domain.OaFilesend instance");
		try {
			// Session.save assigns the identifier at once, here from the OA_FILESEND_seq sequence
			// declared on the entity, while the INSERT itself may wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * delete.
	 * 
	 * @param persistentInstance
	 *            the OaFilesend instance 
	 */
	public void delete(OaFilesend persistentInstance) {
		log.debug("deleting com.meldavan.scm.pub.oa.filesend.domain.OaFilesend instance");
		try {
			// The instance must be persistent or carry an identifier; the DELETE runs at flush
			// time, not necessarily during this call.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * 根据id 查询.
	 * 
	 * @param id
	 * 
	 */
	public OaFilesend findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.pub.oa.filesend.domain.OaFilesend instance with id: "
				+ id);
		try {
			OaFilesend instance = (OaFilesend) getCurrentSession().get(
					"", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * 根据实例查询.
	 * 
	 * @param instance
	 * 
	 */
	public List findByExample(OaFilesend instance) {
		log.debug("finding com.meldavan.scm.pub.oa.filesend.domain.OaFilesend instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"").add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * 根据属性名查询.
	 * 
	 * @param propertyName
	 * @param value
	 */
	public List findByProperty(String propertyName, final OaFilesend value) {
		log.debug("finding com.meldavan.scm.pub.oa.filesend.domain.OaFilesend instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name becomes part of the HQL text and the value is bound as the single
			// positional parameter 0, so the name must match a mapped field of OaFilesend.
			String queryString = "from com.meldavan.scm.pub.oa.filesend.domain.OaFilesend as model where model."
					+ propertyName + "= ?";
			Query queryoaFilesend = getCurrentSession().createQuery(queryString);
			queryoaFilesend.setParameter(0, value);
			return queryoaFilesend.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	/**
	 * 根据opcode查询.
	 * 
	 * @param opcode
	 * 			the opcode
	 */
	public List findByOpcode(OaFilesend opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * 查询所有.
	 * 
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.pub.oa.filesend.domain.OaFilesend instances");
		try {
			// Unfiltered HQL: the list holds every OA_FILESEND row, and an empty table gives an
			// empty list rather than null.
			String queryString = "from com.meldavan.scm.pub.oa.filesend.domain.OaFilesend";
			Query queryoaFilesend = getCurrentSession().createQuery(queryString);
			return queryoaFilesend.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge.
	 * 
	 * @param detachedInstance
	 *            the OaFilesend instance
	 */
	public OaFilesend merge(OaFilesend detachedInstance) {
		log.debug("merging com.meldavan.scm.pub.oa.filesend.domain.OaFilesend instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance;
			// the argument stays detached, so callers must keep working with the returned object.
			OaFilesend result = (OaFilesend) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * update.
	 * 
	 * @param instance
	 *            the OaFilesend instance
	 */
	public void attachDirty(OaFilesend instance) {
		log.debug("attaching dirty com.meldavan.scm.pub.oa.filesend.domain.OaFilesend instance");
		try {
			// saveOrUpdate inserts when the instance has no identifier and otherwise schedules an
			// UPDATE, reattaching the instance to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	
	

	/**
	 * 重新关联到会话
	 * 
	 * @param instance
	 *            the OaFilesend instance
	 * @see org.hibernate.LockOptions#NONE:不更新
	 */
	public void attachClean(OaFilesend instance) {
		log.debug("attaching clean com.meldavan.scm.pub.oa.filesend.domain.OaFilesend instance");
		try {
			// Locking with LockOptions.NONE reattaches an unmodified detached instance without a
			// version check, database lock or UPDATE; changes made after this call are tracked and
			// written on flush.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static OaFilesendDao getFromApplicationContext(ApplicationContext ctx) {
		return (OaFilesendDao) ctx.getBean("oaFilesendDao");
	}
	


	/**
	 * Gives OaFilesend as the entity type handled by this DAO.
	 */
	public Class getEntityClass() {
		return OaFilesend.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}


}
