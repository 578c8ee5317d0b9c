/*
 * Every operation takes the session from the injected factory at call time and makes one Hibernate
 * call for CardManage. It logs at debug level, and on a RuntimeException it logs at error level
 * and rethrows the exception unchanged, so the caller's transaction still sees the failure. The
 * factory is the only state kept between calls, and nothing here commits or closes a session.
 */
package com.meldavan.scm.retail.base.cardmanage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.cardmanage.domain.CardManage;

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

/**
 * A data access object (DAO) providing persistence and search support for
 * CardManage entities through the current Hibernate session.
 * 
 * @see com.meldavan.scm.retail.base.cardmanage.domain.CardManage
 */
@Component("cardManageDao")
public class CardManageDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(CardManageDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
 
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context instead of opening one, so all methods
		// share the caller's session and transaction; the factory must be injected before any
		// call.
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(CardManage transientInstance) {
		log.debug("saving com.meldavan.scm.retail.base.cardmanage.domain.CardManage instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CardManage persistentInstance) {
		log.debug("deleting com.meldavan.scm.retail.base.cardmanage.domain.CardManage instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public CardManage findById(Long id) {
		log.debug("getting com.meldavan.scm.retail.base.cardmanage.domain.CardManage instance with id: "
				+ id);
		try {
			// Session.get returns null when no row has this id, so callers must check for null. It
			// reads the database only if the entity is not already in the session.
			CardManage instance = (CardManage) getCurrentSession().get(CardManage.class, id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(CardManage instance) {
		log.debug("finding com.meldavan.scm.retail.base.cardmanage.domain.CardManage instance by example");
		try {
			// Query by example matches only the instance's non-null simple properties and ignores
			// the identifier and associations, so an instance with only cardno set finds every row
			// with that card number.
			List results = getCurrentSession().createCriteria(CardManage.class)
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, CardManage value) {
		log.debug("finding com.meldavan.scm.retail.base.cardmanage.domain.CardManage instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// the property name is put into the HQL text, so only plain property paths are accepted
			if (propertyName == null
					|| !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				// For example, cardno and memberInfo.insiderid pass the pattern, while an empty
				// name or one starting with a digit raises IllegalArgumentException, which the
				// catch below logs and rethrows.
				throw new IllegalArgumentException("invalid property name: "
						+ propertyName);
			}
			String queryString = "from com.meldavan.scm.retail.base.cardmanage.domain.CardManage as model where model."
					+ propertyName + "= ?";
			Query querycardManage = getCurrentSession().createQuery(
					queryString);
			// The value is bound to the single positional parameter at index 0, so it never
			// becomes part of the query text.
			querycardManage.setParameter(0, value);
			return querycardManage.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(CardManage opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.retail.base.cardmanage.domain.CardManage instances");
		try {
			String queryString = "from com.meldavan.scm.retail.base.cardmanage.domain.CardManage";
			Query querycardManage = getCurrentSession().createQuery(
					queryString);
			return querycardManage.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public CardManage merge(CardManage detachedInstance) {
		log.debug("merging com.meldavan.scm.retail.base.cardmanage.domain.CardManage instance");
		try {
			// merge copies the detached state onto a managed instance and returns that one; the
			// argument stays detached, so later changes must go through the returned object.
			CardManage result = (CardManage) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(CardManage instance) {
		log.debug("attaching dirty com.meldavan.scm.retail.base.cardmanage.domain.CardManage instance");
		try {
			// saveOrUpdate inserts a transient instance, or reattaches a detached one and
			// schedules its update.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(CardManage instance) {
		log.debug("attaching clean com.meldavan.scm.retail.base.cardmanage.domain.CardManage instance");
		try {
			// Locking with LockOptions.NONE reattaches a detached instance without a version check
			// or database lock; the instance is expected to be unmodified when passed in.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CardManageDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the bean up by the name given in the Component annotation; the cast fails if
		// another bean holds that name.
		return (CardManageDao) ctx.getBean("cardManageDao");
	}

	/**
	 * Exposes the entity type and the logger this DAO works with.
	 */
	public Class getEntityClass() {
		return CardManage.class;
	}

	public Logger getLog() {
		return log;
	}
}
