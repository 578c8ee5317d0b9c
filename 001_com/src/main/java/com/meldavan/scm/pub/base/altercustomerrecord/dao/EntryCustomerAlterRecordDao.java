/*
 * Hibernate data access for EntryCustomerAlterRecord, registered as the bean
 * entryCustomerAlterRecordDao. Every operation runs on the session from getCurrentSession, which
 * defers to PubDao. Each one logs at debug, and on a RuntimeException it logs the error and
 * rethrows the same exception, so callers and their transaction handling still see the failure.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.dao;

import com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecord;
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

@Component("entryCustomerAlterRecordDao")
public class EntryCustomerAlterRecordDao extends PubDao {

	private static final Logger log = LoggerFactory.getLogger(EntryCustomerAlterRecordDao.class);
	/**
	 * Field-injected from the bean named sessionFactory. The setter lets it be replaced when wired
	 * by hand.
	 */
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

	public void saveImp(EntryCustomerAlterRecord transientInstance) {
		log.debug("saving EntryCustomerAlterRecord instance");
		try {
			// save assigns the identifier, which for this entity comes from the
			// gsp_customstatus_alter_seq sequence.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(EntryCustomerAlterRecord persistentInstance) {
		log.debug("deleting EntryCustomerAlterRecord instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public EntryCustomerAlterRecord findById(java.lang.Long id) {
		log.debug("getting EntryCustomerAlterRecord instance with id: " + id);
		try {
			// Session.get returns null when no row has this id, so callers must handle null rather
			// than an exception.
			EntryCustomerAlterRecord instance = (EntryCustomerAlterRecord) getCurrentSession().get(
					"com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecord", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(EntryCustomerAlterRecord instance) {
		log.debug("finding EntryCustomerAlterRecord instance by example");
		try {
			// Example.create matches only non-null simple properties of the given instance, and
			// Hibernate ignores the identifier and associations. A blank instance therefore
			// matches every record.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.altercustomerrecord.domain.EntryCustomerAlterRecord")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, EntryCustomerAlterRecord value) {
		log.debug("finding EntryCustomerAlterRecord instance with property: " + propertyName + ", value: " + value);
		try {
			// The property name becomes part of the HQL text, and the value is bound as positional
			// parameter 0. For example, "operation" gives "from EntryCustomerAlterRecord as model
			// where model.operation= ?".
			String queryString = "from EntryCustomerAlterRecord as model where model." + propertyName + "= ?";
			Query queryEntryCustomerAlterRecord = getCurrentSession().createQuery(queryString);
			queryEntryCustomerAlterRecord.setParameter(0, value);
			return queryEntryCustomerAlterRecord.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(EntryCustomerAlterRecord opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all EntryCustomerAlterRecord instances");
		try {
			String queryString = "from EntryCustomerAlterRecord";
			Query queryEntryCustomerAlterRecord = getCurrentSession().createQuery(queryString);
			return queryEntryCustomerAlterRecord.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public EntryCustomerAlterRecord merge(EntryCustomerAlterRecord detachedInstance) {
		log.debug("merging EntryCustomerAlterRecord instance");
		try {
			// merge copies the detached state onto a managed instance and returns that instance.
			// The argument itself stays detached, so later changes must be made on the returned
			// object.
			EntryCustomerAlterRecord result = (EntryCustomerAlterRecord) getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(EntryCustomerAlterRecord instance) {
		log.debug("attaching dirty EntryCustomerAlterRecord instance");
		try {
			// saveOrUpdate inserts a transient instance and otherwise schedules an update of the
			// attached one.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(EntryCustomerAlterRecord instance) {
		log.debug("attaching clean EntryCustomerAlterRecord instance");
		try {
			// Locking with LockOptions.NONE reattaches an unchanged detached instance without a
			// version check or a database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static EntryCustomerAlterRecordDao getFromApplicationContext(ApplicationContext ctx) {
		// Looks the DAO up by the same name given in its @Component annotation.
		return (EntryCustomerAlterRecordDao) ctx.getBean("entryCustomerAlterRecordDao");
	}

	@Override
	public Class getEntityClass() {
		return EntryCustomerAlterRecord.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
