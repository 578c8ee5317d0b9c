/*
 * Hibernate data access for PrescriptionDtl records, registered as the Spring bean
 * prescriptionDtlDao. Each operation gets its session from getCurrentSession and performs a single
 * Session call: save, delete, get, a criteria or HQL query, merge, saveOrUpdate or lock. Each logs
 * at debug level and, on a RuntimeException, logs the error and rethrows the same exception. No
 * transaction is opened here; the @Transactional PrescriptionDtlService receives this bean by its
 * qualifier and calls it from inside its own transactions.
 */
package com.meldavan.scm.retail.base.prescription.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;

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
 * Data access object (DAO) for domain model class PrescriptionDtl.
 * 
 * @see com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl
 */
@Component("prescriptionDtlDao")
public class PrescriptionDtlDao extends AbstractEOTDao {
  /**
   * One static logger shared by all instances and handed to the superclass through getLog.
   */
  private static final Logger log = LoggerFactory
      .getLogger(PrescriptionDtlDao.class);

  /**
   * Injected by the bean named sessionFactory; the setter below lets it also be wired by hand.
   */
  @Autowired
  @Qualifier("sessionFactory")
  private SessionFactory sessionFactory;

  public void setSessionFactory(SessionFactory sessionFactory) {
    this.sessionFactory = sessionFactory;
  }

  @Override
  protected Session getCurrentSession() {
    // Only widens nothing and delegates, so every DAO operation uses the session the superclass
    // supplies.
    return super.getCurrentSession();
  }

  protected void initDao() {
    // do nothing
  }

  public void save(PrescriptionDtl transientInstance) {
    log.debug("saving com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl instance");
    try {
      // Makes the transient instance persistent in the current session; the INSERT may be deferred
      // until flush or commit.
      getCurrentSession().save(transientInstance);
      log.debug("save successful");
    } catch (RuntimeException re) {
      log.error("save failed", re);
      // Rethrowing the same exception after logging keeps the caller's transaction able to see the
      // failure and roll back.
      throw re;
    }
  }

  public void delete(PrescriptionDtl persistentInstance) {
    log
        .debug("deleting com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl instance");
    try {
      // Schedules removal of an instance that must be associated with, or reattachable to, the
      // current session.
      getCurrentSession().delete(persistentInstance);
      log.debug("delete successful");
    } catch (RuntimeException re) {
      log.error("delete faile", re);
      throw re;
    }
  }

  public PrescriptionDtl findById(Long id) {
    log
        .debug("getting com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl instance with id: "
            + id);
    try {
      // Session.get returns null rather than throwing when no row has the given id.
      PrescriptionDtl instance = (PrescriptionDtl) getCurrentSession()
          .get(
              "", id);
      return instance;
    } catch (RuntimeException re) {
      log.error("get failed", re);
      throw re;
    }
  }

  public List findByExample(PrescriptionDtl instance) {
    log
        .debug("finding com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl instance by example");
    try {
      List results = getCurrentSession()
          .createCriteria("").add(
              Example.create(instance)).list();
      log.debug("find by example successful, result size: " + results.size());
      return results;
    } catch (RuntimeException re) {
      log.error("find by example failed", re);
      throw re;
    }
  }

  public List findByProperty(String propertyName, PrescriptionDtl value) {
    log
        .debug("finding com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl instance with property: "
            + propertyName + ", value: " + value);
    try {
      String queryString = "from com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl as model where model."
          + propertyName + "= ?";
      Query queryprescriptionDtl = getCurrentSession().createQuery(
          queryString);
      // The value is bound as positional parameter 0, matching the single ? placeholder in the
      // HQL.
      queryprescriptionDtl.setParameter(0, value);
      return queryprescriptionDtl.list();
    } catch (RuntimeException re) {
      log.error("find by property name failed", re);
      throw re;
    }
  }

  public List findByOpcode(PrescriptionDtl opcode) {
    return findByProperty("", opcode);
  }

  public List findAll() {
    log
        .debug("finding all com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl instances");
    try {
      String queryString = "from com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl";
      Query queryprescriptionDtl = getCurrentSession().createQuery(
          queryString);
      return queryprescriptionDtl.list();
    } catch (RuntimeException re) {
      log.error("find all failed", re);
      throw re;
    }
  }

  /**
   * Returns the session-managed copy carrying the detached instance's state; callers should keep
   * using the returned object, not the argument.
   */
  public PrescriptionDtl merge(PrescriptionDtl detachedInstance) {
    log
        .debug("merging com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl instance");
    try {
      PrescriptionDtl result = (PrescriptionDtl) getCurrentSession()
          .merge(detachedInstance);
      log.debug("merge successful");
      return result;
    } catch (RuntimeException re) {
      log.error("merge failed", re);
      throw re;
    }
  }

  public void attachDirty(PrescriptionDtl instance) {
    log
        .debug("attaching dirty com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl instance");
    try {
      // saveOrUpdate inserts a transient instance or schedules an update for a detached one, so
      // changes made while detached are written.
      getCurrentSession().saveOrUpdate(instance);
      log.debug("attach successful");
    } catch (RuntimeException re) {
      log.error("attach failed", re);
      throw re;
    }
  }

  public void attachClean(PrescriptionDtl instance) {
    log
        .debug("attaching clean com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl instance");
    try {
      // LockOptions.NONE reattaches the instance without a database lock or version check,
      // treating its state as unchanged.
      getCurrentSession().buildLockRequest(LockOptions.NONE)
          .lock(instance);
      log.debug("attach successful");
    } catch (RuntimeException re) {
      log.error("attach failed", re);
      throw re;
    }
  }

  public static PrescriptionDtlDao getFromApplicationContext(
      ApplicationContext ctx) {
    // The bean name must stay equal to the @Component value above or this lookup fails.
    return (PrescriptionDtlDao) ctx.getBean("prescriptionDtlDao");
  }

  @SuppressWarnings("unchecked")
  @Override
  public Class getEntityClass() {
    // Declares PrescriptionDtl as the entity type this DAO reports.
    return PrescriptionDtl.class;
  }

  @Override
  public Logger getLog() {
    return log;
  }
}
