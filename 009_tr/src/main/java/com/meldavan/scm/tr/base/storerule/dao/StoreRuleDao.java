/*
 * Hibernate DAO for StoreRule, registered as the bean storeRuleDao. Every method takes the session
 * returned by TrDao.getCurrentSession and runs a single save, delete, get, criteria or HQL
 * operation. It logs at debug level, and on RuntimeException it logs an error and rethrows, so the
 * caller still sees the failure. findSysDdlAll also serves dropdown lookups, filtering SysDdlAll
 * rows by keyword and by an id list.
 */
package com.meldavan.scm.tr.base.storerule.dao;

import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.scm.tr.base.storerule.domain.StoreRule;
import com.meldavan.scm.tr.dao.TrDao;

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

@Component("storeRuleDao")
public class StoreRuleDao extends TrDao{

	private static final Logger log = LoggerFactory.getLogger(StoreRuleDao.class);
	
	/**
	 * Injected by the bean name sessionFactory. The setter lets the factory be replaced without
	 * field injection.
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

	@Override
	protected void initDao() {
		
	}
	/**
	 * 按关键字查询下拉数据，ddlids 为逗号分隔的 id 列表，notIn 为 true 时排除这些 id
	 */
	public List<SysDdlAll> findSysDdlAll(String keyword,String ddlids,boolean notIn) throws Exception{
		try{
			// 只允许逗号分隔的数字 id 拼入查询语句
			if(ddlids==null || ddlids.length()==0 || !ddlids.matches("\\s*-?\\d+(\\s*,\\s*-?\\d+)*\\s*")){
				ddlids="-2";
			}
			String queryString="from SysDdlAll as model where model.keyword=:keyword ";
			// With ddlids "1,2" and notIn true, the query ends in "model.ddlid not in (1,2)". With
			// notIn false it ends in "in (1,2)". After the "-2" fallback, only ddlid -2 is matched
			// or excluded.
			if(notIn){
				queryString+=" and model.ddlid not in ("+ddlids+")";
			}else{
				queryString+=" and model.ddlid in ("+ddlids+")";
			}
			Query query=getCurrentSession().createQuery(queryString);
			query.setParameter("keyword", keyword);
			return query.list();

		}catch(RuntimeException re){
			log.error("find by property name failed",re);
			throw re;
		}
	}
	
	public void saveImp(StoreRule transientInstance) {
        log.debug("saving StoreRule instance");
        try {
            // Saving makes the transient instance persistent and assigns its identifier within the
            // current session.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

	
	
	public void deleteImp(StoreRule persistentInstance) {
        log.debug("deleting StoreRule instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        }
        catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

	
	public StoreRule findById(Long id) {
        log.debug("getting StoreRule instance with id: " + id);
        try {
            // Session.get looks the entity up by its full entity name and returns null when no row
            // has that id.
            StoreRule instance = (StoreRule) getCurrentSession()
                    .get(
                            "com.meldavan.scm.tr.base.storerule.domain.StoreRule", id);
            return instance;
        }
        catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

	
	public List findByExample(StoreRule instance) {
        log.debug("finding StoreRule instance by example");
        try {
            // Example.create matches on the non-null properties of the instance. Identifiers,
            // versions and associations are ignored, so an all-null example returns every row.
            List results = getCurrentSession()
                    .createCriteria(
                            "com.meldavan.scm.tr.base.storerule.domain.StoreRule")
                    .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: "
                    + results.size());
            return results;
        }
        catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

	
	public List findByProperty(String propertyName, StoreRule value) {
        log.debug("finding StoreRule instance with property: " + propertyName
                + ", value: " + value);
        try {
            // The property name is concatenated into the HQL and the value is bound to positional
            // parameter 0. For example, "code" gives "from StoreRule as model where model.code=
            // ?".
            String queryString = "from StoreRule as model where model." + propertyName
                    + "= ?";
            Query queryStoreRule = getCurrentSession().createQuery(queryString);
            queryStoreRule.setParameter(0, value);
            return queryStoreRule.list();
        }
        catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(StoreRule opcode) {
    	return findByProperty( "", opcode);
    }

	
	public List findAll() {
        log.debug("finding all StoreRule instances");
        try {
            // Loads every StoreRule row with no paging or ordering.
            String queryString = "from StoreRule";
            Query queryStoreRule = getCurrentSession().createQuery(queryString);
            return queryStoreRule.list();
        }
        catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    
    public StoreRule merge(StoreRule detachedInstance) {
        log.debug("merging StoreRule instance");
        try {
            // merge copies the detached state onto a persistent instance and returns that
            // instance. The argument itself stays detached, so callers must use the result.
            StoreRule result = (StoreRule) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        }
        catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    
    public void attachDirty(StoreRule instance) {
        log.debug("attaching dirty StoreRule instance");
        try {
            // saveOrUpdate inserts a transient instance and updates a detached one, based on its
            // identifier.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }


    
    public void attachClean(StoreRule instance) {
        log.debug("attaching clean StoreRule instance");
        try {
            // A lock with LockOptions.NONE reattaches a detached instance that is assumed
            // unmodified, with no version check and no database lock.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static StoreRuleDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the DAO up by the bean name "storeRuleDao" and casts it. A bean of another type
		// under that name throws ClassCastException.
		return (StoreRuleDao) ctx
				.getBean("storeRuleDao");
	}


	@Override
	public Class getEntityClass() {
		// Returns StoreRule.class as the entity type for TrDao.
		return StoreRule.class;
	}


	@Override
	public Logger getLog() {
		// Hands the class's static logger to the base class.
		return log;
	}



}
