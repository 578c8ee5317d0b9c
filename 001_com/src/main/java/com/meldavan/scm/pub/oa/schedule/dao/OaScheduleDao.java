/*
 * Hibernate data access for OaSchedule records, registered as the bean "oaScheduleDao". Each
 * method works on the session bound to the current context, so calls must run where the
 * SessionFactory has one open. Every operation logs at debug level, catches RuntimeException, logs
 * it at error level and rethrows it unchanged, so callers still see the original failure.
 */
package com.meldavan.scm.pub.oa.schedule.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.schedule.domain.OaSchedule;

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
 * Data access object for OaSchedule.
 */
@Component(value = "oaScheduleDao")
public class OaScheduleDao extends AbstractEOTDao {
      private static final Logger log = LoggerFactory.getLogger(OaScheduleDao.class);

      /**
       * Field injection supplies the factory; the setter lets it be replaced, for example when
       * wiring by hand.
       */
      @Autowired
      private SessionFactory sessionFactory;

      /**
       * Set the SessionFactory
       */
      public void setSessionFactory(SessionFactory sessionFactory) {
          this.sessionFactory = sessionFactory;
      }
      protected Session getCurrentSession() {
          // Returns the context-bound session rather than opening a new one, so calls take part in
          // the caller's unit of work.
          return this.sessionFactory.getCurrentSession();
      }
   protected void initDao() {
        // do nothing
      }
      /*save entity
        * @param transientInstance
      */
      public void save(OaSchedule transientInstance)  {
          log.debug("saving com.meldavan.scm.pub.oa.schedule.domain.OaSchedule instance");

          try {
              // The entity becomes persistent in this session; the insert may be deferred until
              // flush.
              this.getCurrentSession().save(transientInstance);
              log.debug("save successful");
          } catch (RuntimeException re) {
              log.error("save failed", re);
              throw re;
          }
      }

      /*delete entity
             * @param persistentInstance
      */
      public void delete(OaSchedule persistentInstance) {
          log.debug("deleting com.meldavan.scm.pub.oa.schedule.domain.OaSchedule instance");
          try {
              this.getCurrentSession().delete(persistentInstance);
              log.debug("delete successful");
        } catch (RuntimeException re) {
              log.error("delete faile", re);
              throw re;
        }
      }
      /* get entity with specific identifier from database
                    *@param id
       * @return
       */
      public OaSchedule findById(java.lang.Long id) {
          log.debug("getting com.meldavan.scm.pub.oa.schedule.domain.OaSchedule instance with id: "
                  + id);
          try {
              // Uses the entity name string; returns null when no row has this id.
              OaSchedule instance = (OaSchedule) this.getCurrentSession().get(
                            "com.meldavan.scm.pub.oa.schedule.domain.OaSchedule", id);
              return instance;
        } catch (RuntimeException re) {
              log.error("get failed", re);
              throw re;
          }
      }

      /*get entity by example
               * @param instance
       * @return
       */
      @SuppressWarnings({ "rawtypes" })
      public List findByExample(OaSchedule instance) {
          log.debug("finding com.meldavan.scm.pub.oa.schedule.domain.OaSchedule instance by example");

          try {
              // Example.create matches on the instance's non-null simple properties and ignores
              // the identifier, so a blank instance matches every row.
              List results = this.getCurrentSession()
                            .createCriteria("com.meldavan.scm.pub.oa.schedule.domain.OaSchedule")
                             .add(Example.create(instance)).list();
              log.debug("find by example successful, result size: "
                    + results.size());

            return results;
         } catch (RuntimeException re) {
              log.error("find by example failed", re);             
             throw re;
         }
      }

      //find instanc by property 
        
         /*find instance with specific name and value
              * @param propertyName
           * @param value
        * @return
             */
          @SuppressWarnings({ "rawtypes" })
         public List findByProperty(String propertyName, OaSchedule value) {
               log.debug("finding com.meldavan.scm.pub.oa.schedule.domain.OaSchedule instance with property: "
                               + propertyName + ", value: " + value);
              try {
                     // The property name is placed directly into the HQL text and must be a mapped
                     // OaSchedule property; the value is bound as positional parameter 0.
                     String queryString = "from com.meldavan.scm.pub.oa.schedule.domain.OaSchedule as model where model."
                                    + propertyName + "= ?";
                      Query queryoaSchedule = this.getCurrentSession().createQuery(queryString);
                      queryoaSchedule.setParameter(0, value);
                     return queryoaSchedule.list();
             } catch (RuntimeException re) {
                     log.error("find by property name failed", re);
                      throw re;
             }
         }               
        public List findByOpcode(OaSchedule opcode  ) {
          return findByProperty("", opcode);
     }
       
        /**
        * find all instances
       * @return
           */
        @SuppressWarnings("rawtypes")
      public List findAll() {
           log.debug("finding all com.meldavan.scm.pub.oa.schedule.domain.OaSchedule instances");
          try {
               String queryString = "from com.meldavan.scm.pub.oa.schedule.domain.OaSchedule";
              Query queryoaSchedule = this.getCurrentSession().createQuery(queryString);
               return queryoaSchedule.list();
       } catch (RuntimeException re) {
               log.error("find all failed", re);
               throw re;
          }
      }
       /*merge database entity
       * @param detachedInstance
      * @return
      */
       public OaSchedule merge(OaSchedule detachedInstance) {
          log.debug("merging com.meldavan.scm.pub.oa.schedule.domain.OaSchedule instance");

          try {
               // Returns the managed copy; the passed instance stays detached, so callers must use
               // the result for later changes.
               OaSchedule result = (OaSchedule) this.getCurrentSession().merge(
                       detachedInstance);
             log.debug("merge successful");

           return result;
         } catch (RuntimeException re) {
              log.error("merge failed", re);
             throw re;
         }
     }
       public void attachDirty(OaSchedule instance) {
           log.debug("attaching dirty com.meldavan.scm.pub.oa.schedule.domain.OaSchedule instance");

          try {
              // Inserts when the instance is transient, otherwise schedules an update of its
              // current state.
              this.getCurrentSession().saveOrUpdate(instance);
              log.debug("attach successful");
         } catch (RuntimeException re) {
              log.error("attach failed", re);
              throw re;
         }
      }
       public void attachClean(OaSchedule instance) {
           log.debug("attaching clean com.meldavan.scm.pub.oa.schedule.domain.OaSchedule instance");

          try {
              // LockOptions.NONE reattaches the instance without a version check or database lock,
              // which suits an instance known to be unchanged.
              this.getCurrentSession().buildLockRequest(LockOptions.NONE)
                            .lock(instance);
              log.debug("attach successful");
         } catch (RuntimeException re) {
              log.error("attach failed", re);
             throw re;
         }
     }
       public static OaScheduleDao getFromApplicationContext(
               ApplicationContext ctx) {
          // Looks the bean up by the same name given in the @Component annotation.
          return (OaScheduleDao) ctx.getBean("oaScheduleDao");
     }
    

       public Class getEntityClass() {
              // Tells the base DAO which entity class it serves.
              return OaSchedule.class;
          }

          @Override
         public Logger getLog() {
             return log;
          }

    }
