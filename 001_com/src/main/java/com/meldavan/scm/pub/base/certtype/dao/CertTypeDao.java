/*
 * Hibernate data access for cert type rows, registered with Spring as the certTypeDao bean. Every
 * method works on the session returned by getCurrentSession, which defers to PubDao, so all of
 * them take part in whatever session and transaction that call provides. Each operation logs at
 * debug level. On a RuntimeException it logs the error and rethrows it unchanged, so failures
 * still reach the caller and its transaction. getEntityClass and getLog give the base class the
 * entity type and logger.
 */
package com.meldavan.scm.pub.base.certtype.dao;

import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.dao.PubDao;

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

@Component("certTypeDao")
public class CertTypeDao extends PubDao {
	private static final Logger log = LoggerFactory.getLogger(CertTypeDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
	}

	/**
	 * Save schedules an insert and assigns certtypeid from the bms_cert_type_seq generator
	 * declared on CertType; the row reaches the database when the session flushes.
	 */
	public void saveImp(CertType transientInstance) {
		log.debug("saving CertType instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(CertType persistentInstance) {
		log.debug("deleting CertType instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get looks the entity up by its mapped class name and returns null, not an exception,
	 * when no row has the given id.
	 */
	public CertType findById(java.lang.Long id) {
		log.debug("getting CertType instance with id: " + id);
		try {
			CertType instance = (CertType) getCurrentSession().get(
					"com.meldavan.scm.pub.base.certtype.domain.CertType", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the instance's non-null properties and by default ignores the id
	 * property, so an empty CertType returns every row.
	 */
	public List findByExample(CertType instance) {
		log.debug("finding CertType instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.pub.base.certtype.domain.CertType")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is joined into the HQL text while the value is bound as positional
	 * parameter 0, so the name must be a mapped CertType property for the query to parse.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, CertType value) {
		log.debug("finding CertType instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from CertType as model where model."
					+ propertyName + "= ?";
			Query queryCertType = getCurrentSession().createQuery(queryString);
			queryCertType.setParameter(0, value);
			return queryCertType.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CertType opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all CertType instances");
		try {
			String queryString = "from CertType";
			Query queryCertType = getCurrentSession().createQuery(queryString);
			return queryCertType.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * merge copies the detached object's state onto a persistent instance and returns that
	 * instance; the argument itself stays detached, so callers must keep using the return value.
	 */
	public CertType merge(CertType detachedInstance) {
		log.debug("merging CertType instance");
		try {
			CertType result = (CertType) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks unsaved, as with a null certtypeid, and
	 * otherwise reattaches it so its state is written at flush.
	 */
	public void attachDirty(CertType instance) {
		log.debug("attaching dirty CertType instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches the instance without a version check or database
	 * lock, and changes it carried before reattaching are not scheduled for update.
	 */
	public void attachClean(CertType instance) {
		log.debug("attaching clean CertType instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks up the certTypeDao bean in the given context and casts it; a missing bean raises the
	 * context's lookup exception.
	 */
	public static CertTypeDao getFromApplicationContext(ApplicationContext ctx) {
		return (CertTypeDao) ctx.getBean("certTypeDao");
	}

	@Override
	public Class getEntityClass() {
		return CertType.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
