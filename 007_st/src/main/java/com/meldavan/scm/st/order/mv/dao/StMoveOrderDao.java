package com.meldavan.scm.st.order.mv.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;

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

@Component("stMoveOrderDao")
public class StMoveOrderDao extends AbstractEOTDao
{
  private static final Logger log = LoggerFactory.getLogger(StMoveOrderDao.class);
  
  @Autowired
  @Qualifier("sessionFactory")
  private SessionFactory sessionFactory;
  
  public void setSessionFactory(SessionFactory sessionFactory) { this.sessionFactory = sessionFactory; }
  
  protected Session getCurrentSession()
  {
    Session session = super.getCurrentSession();
    return session;
  }
  
  protected void initDao() {}
  
  /**
   * Registers a transient order with the session; Hibernate may hold back the actual insert until
   * the session flushes.
   */
  public void saveImp(StMoveOrder transientInstance)
  {
    log.debug("saving com.meldavan.scm.st.order.mv.domain.StMoveOrder instance");
    try {
      getCurrentSession().save(transientInstance);
      log.debug("save successful");
    } catch (RuntimeException re) {
      log.error("save failed", re);
      throw re;
    }
  }
  
  /**
   * Marks a persistent order for deletion; the row is removed when the session flushes.
   */
  public void deleteImp(StMoveOrder persistentInstance)
  {
    log.debug("deleting com.meldavan.scm.st.order.mv.domain.StMoveOrder instance");
    try {
      getCurrentSession().delete(persistentInstance);
      log.debug("delete successful");
    } catch (RuntimeException re) {
      log.error("delete faile", re);
      throw re;
    }
  }
  
  /**
   * A missing id yields null from Session.get rather than an exception, so callers must handle
   * null.
   */
  public StMoveOrder findById(Long id)
  {
    log.debug(new StringBuilder(
      "getting com.meldavan.scm.st.order.mv.domain.StMoveOrder instance with id: ")
      .append(id).toString());
    try {
      StMoveOrder instance = (StMoveOrder)getCurrentSession().get(
        "", id);
      return instance;
    } catch (RuntimeException re) {
      log.error("get failed", re);
      throw re;
    }
  }
  
  /**
   * The Criteria query matches on the order's non-null properties only. Hibernate's Example leaves
   * out nulls and the identifier by default.
   */
  public List findByExample(StMoveOrder instance)
  {
    log.debug("finding com.meldavan.scm.st.order.mv.domain.StMoveOrder instance by example");
    try {
      List results = getCurrentSession()
        .createCriteria("")
        .add(Example.create(instance)).list();
      log.debug(new StringBuilder("find by example successful, result size: ")
        .append(results.size()).toString());
      return results;
    } catch (RuntimeException re) {
      log.error("find by example failed", re);
      throw re;
    }
  }
  
  /**
   * Only the value is a bound parameter, at position 0; the property name is pasted into the HQL.
   * It must therefore be a mapped StMoveOrder property, or query creation throws. With a
   * propertyName of x the query reads "from com.meldavan.scm.st.order.mv.domain.StMoveOrder as
   * model where model.x= ?". Since the value is a StMoveOrder, the named property must hold a
   * StMoveOrder.
   */
  public List findByProperty(String propertyName, StMoveOrder value)
  {
    log.debug(new StringBuilder(
      "finding com.meldavan.scm.st.order.mv.domain.StMoveOrder instance with property: ")
      .append(propertyName).append(", value: ").append(value).toString());
    try {
      String queryString = new StringBuilder()
        .append("from com.meldavan.scm.st.order.mv.domain.StMoveOrder as model where model.")
        .append(propertyName).append("= ?").toString();
      Query querystMoveOrder = getCurrentSession().createQuery(
        queryString);
      querystMoveOrder.setParameter(0, value);
      return querystMoveOrder.list();
    } catch (RuntimeException re) {
      log.error("find by property name failed", re);
      throw re;
    }
  }
  
  public List findByOpcode(StMoveOrder opcode)
  {
    return findByProperty("", opcode);
  }
  
  /**
   * Returns every StMoveOrder row unpaged, so memory use grows with the table.
   */
  public List findAll() {
    log.debug("finding all com.meldavan.scm.st.order.mv.domain.StMoveOrder instances");
    try {
      String queryString = "from com.meldavan.scm.st.order.mv.domain.StMoveOrder";
      Query querystMoveOrder = getCurrentSession().createQuery(
        queryString);
      return querystMoveOrder.list();
    } catch (RuntimeException re) {
      log.error("find all failed", re);
      throw re;
    }
  }
  
  /**
   * Returns the managed copy that carries the detached order's state. The passed object is not
   * attached, so later edits must go to the returned order.
   */
  public StMoveOrder merge(StMoveOrder detachedInstance)
  {
    log.debug("merging com.meldavan.scm.st.order.mv.domain.StMoveOrder instance");
    try {
      StMoveOrder result = (StMoveOrder)getCurrentSession().merge(
        detachedInstance);
      log.debug("merge successful");
      return result;
    } catch (RuntimeException re) {
      log.error("merge failed", re);
      throw re;
    }
  }
  
  /**
   * Inserts the order if it is transient, or schedules an update if it is detached, leaving it
   * associated with the session.
   */
  public void attachDirty(StMoveOrder instance)
  {
    log.debug("attaching dirty com.meldavan.scm.st.order.mv.domain.StMoveOrder instance");
    try {
      getCurrentSession().saveOrUpdate(instance);
      log.debug("attach successful");
    } catch (RuntimeException re) {
      log.error("attach failed", re);
      throw re;
    }
  }
  
  /**
   * LockOptions.NONE reattaches the order without any database lock and assumes it is unchanged,
   * so edits made before reattaching are not saved.
   */
  public void attachClean(StMoveOrder instance)
  {
    log.debug("attaching clean com.meldavan.scm.st.order.mv.domain.StMoveOrder instance");
    try {
      getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
      log.debug("attach successful");
    } catch (RuntimeException re) {
      log.error("attach failed", re);
      throw re;
    }
  }
  
  /**
   * Looks up this DAO by its bean name for callers outside Spring wiring. The cast fails if the
   * name maps to a different type.
   */
  public static StMoveOrderDao getFromApplicationContext(ApplicationContext ctx)
  {
    return (StMoveOrderDao)ctx.getBean("stMoveOrderDao");
  }
  
  public Class getEntityClass()
  {
    return StMoveOrder.class;
  }
  
  public Logger getLog() {
    return log;
  }
}
