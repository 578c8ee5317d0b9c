/*
 * Hibernate data access for StMoveItem, registered as stMoveItemDao, with every operation running
 * on the session that the inherited getCurrentSession supplies. Each method logs at debug level.
 * On a RuntimeException it logs an error and rethrows the same exception, so callers and any
 * surrounding transaction still see the failure. Save, delete, merge and reattach map directly
 * onto Session calls. The finders build HQL or Criteria queries and return raw Lists.
 */
package com.meldavan.scm.st.order.mv.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;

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

@Component("stMoveItemDao")
public class StMoveItemDao extends AbstractEOTDao
{
  private static final Logger log = LoggerFactory.getLogger(StMoveItemDao.class);
  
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
   * Makes a transient item persistent in the current session. The insert itself may be held back
   * until the session flushes.
   */
  public void saveImp(StMoveItem transientInstance)
  {
    log.debug("saving com.meldavan.scm.st.order.mv.domain.StMoveItem instance");
    try {
      getCurrentSession().save(transientInstance);
      log.debug("save successful");
    } catch (RuntimeException re) {
      log.error("save failed", re);
      throw re;
    }
  }
  
  /**
   * Schedules removal of a persistent item; the delete reaches the database when the session
   * flushes.
   */
  public void deleteImp(StMoveItem persistentInstance)
  {
    log.debug("deleting com.meldavan.scm.st.order.mv.domain.StMoveItem instance");
    try {
      getCurrentSession().delete(persistentInstance);
      log.debug("delete successful");
    } catch (RuntimeException re) {
      log.error("delete faile", re);
      throw re;
    }
  }
  
  /**
   * Session.get returns null instead of throwing when no row has the id, so callers must check for
   * null.
   */
  public StMoveItem findById(Long id)
  {
    log.debug(new StringBuilder(
      "getting com.meldavan.scm.st.order.mv.domain.StMoveItem instance with id: ")
      .append(id).toString());
    try {
      StMoveItem instance = (StMoveItem)getCurrentSession().get(
        "", id);
      return instance;
    } catch (RuntimeException re) {
      log.error("get failed", re);
      throw re;
    }
  }
  
  /**
   * Example.create matches on the item's non-null properties, and by Hibernate default it ignores
   * null-valued properties and the identifier.
   */
  public List findByExample(StMoveItem instance)
  {
    log.debug("finding com.meldavan.scm.st.order.mv.domain.StMoveItem instance by example");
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
   * The property name is concatenated into the HQL text, so it must name a mapped property of
   * StMoveItem; only the value is bound, as positional parameter 0. For example, a propertyName of
   * x gives "from com.meldavan.scm.st.order.mv.domain.StMoveItem as model where model.x= ?". The
   * value is a whole StMoveItem, so the named property must be one that refers to a StMoveItem.
   */
  public List findByProperty(String propertyName, StMoveItem value)
  {
    log.debug(new StringBuilder(
      "finding com.meldavan.scm.st.order.mv.domain.StMoveItem instance with property: ")
      .append(propertyName).append(", value: ").append(value).toString());
    try {
      String queryString = new StringBuilder()
        .append("from com.meldavan.scm.st.order.mv.domain.StMoveItem as model where model.")
        .append(propertyName).append("= ?").toString();
      Query querystMoveItem = getCurrentSession().createQuery(
        queryString);
      querystMoveItem.setParameter(0, value);
      return querystMoveItem.list();
    } catch (RuntimeException re) {
      log.error("find by property name failed", re);
      throw re;
    }
  }
  
  public List findByOpcode(StMoveItem opcode)
  {
    return findByProperty("", opcode);
  }
  
  /**
   * Loads every StMoveItem row with no paging, so the list grows with the table.
   */
  public List findAll() {
    log.debug("finding all com.meldavan.scm.st.order.mv.domain.StMoveItem instances");
    try {
      String queryString = "from com.meldavan.scm.st.order.mv.domain.StMoveItem";
      Query querystMoveItem = getCurrentSession().createQuery(
        queryString);
      return querystMoveItem.list();
    } catch (RuntimeException re) {
      log.error("find all failed", re);
      throw re;
    }
  }
  
  /**
   * Copies the detached state onto the session's persistent copy and returns that copy. The
   * argument stays detached, so callers must go on with the result.
   */
  public StMoveItem merge(StMoveItem detachedInstance)
  {
    log.debug("merging com.meldavan.scm.st.order.mv.domain.StMoveItem instance");
    try {
      StMoveItem result = (StMoveItem)getCurrentSession().merge(
        detachedInstance);
      log.debug("merge successful");
      return result;
    } catch (RuntimeException re) {
      log.error("merge failed", re);
      throw re;
    }
  }
  
  /**
   * saveOrUpdate inserts a transient item or schedules an update for a detached one, attaching it
   * to the session either way.
   */
  public void attachDirty(StMoveItem instance)
  {
    log.debug("attaching dirty com.meldavan.scm.st.order.mv.domain.StMoveItem instance");
    try {
      getCurrentSession().saveOrUpdate(instance);
      log.debug("attach successful");
    } catch (RuntimeException re) {
      log.error("attach failed", re);
      throw re;
    }
  }
  
  /**
   * Reattaches a detached item with LockOptions.NONE, which takes no database lock and treats the
   * item as unchanged. Later changes are tracked, but changes made while it was detached are not
   * written.
   */
  public void attachClean(StMoveItem instance)
  {
    log.debug("attaching clean com.meldavan.scm.st.order.mv.domain.StMoveItem instance");
    try {
      getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
      log.debug("attach successful");
    } catch (RuntimeException re) {
      log.error("attach failed", re);
      throw re;
    }
  }
  
  /**
   * Fetches the bean by its component name, for code that is not wired by Spring. The cast fails
   * if another type is registered under that name.
   */
  public static StMoveItemDao getFromApplicationContext(ApplicationContext ctx)
  {
    return (StMoveItemDao)ctx.getBean("stMoveItemDao");
  }
  
  public Class getEntityClass()
  {
    return StMoveItem.class;
  }
  
  public Logger getLog() {
    return log;
  }
}
