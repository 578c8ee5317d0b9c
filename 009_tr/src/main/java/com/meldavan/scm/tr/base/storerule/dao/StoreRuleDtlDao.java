/*
 * Hibernate DAO for StoreRuleDtl, registered as storeRuleDtlDao. Each method takes the session
 * from TrDao.getCurrentSession and performs one save, delete, lookup, example query, HQL query,
 * merge or reattach. It logs at debug level, and any RuntimeException is logged as an error and
 * rethrown. findSysDdlAll answers dropdown lookups over SysDdlAll by keyword, including or
 * excluding a list of ids.
 */
package com.meldavan.scm.tr.base.storerule.dao;

import com.meldavan.platform.gui.baseui.combobox.domain.SysDdlAll;
import com.meldavan.scm.tr.base.storerule.domain.StoreRuleDtl;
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

@Component("storeRuleDtlDao")
public class StoreRuleDtlDao extends TrDao{

	private static final Logger log = LoggerFactory.getLogger(StoreRuleDtlDao.class);
	
	/**
	 * Filled by Spring from the bean named sessionFactory, and can also be replaced through the
	 * setter.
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
			// For ddlids "4,5", notIn true adds "not in (4,5)" and false adds "in (4,5)". The
			// keyword is always bound as the named parameter "keyword".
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
	
	public void saveImp(StoreRuleDtl transientInstance) {
        log.debug("saving StoreRuleDtl instance");
        try {
            // save makes the detail persistent in the current session and generates its
            // identifier.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

	
	
	public void deleteImp(StoreRuleDtl persistentInstance) {
        log.debug("deleting StoreRuleDtl instance");
        try {
            // The instance must be persistent or detached with an identifier. The row is removed
            // when the session flushes.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        }
        catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

	
	public StoreRuleDtl findById(Long id) {
        log.debug("getting StoreRuleDtl instance with id: " + id);
        try {
            // get returns null for an unknown id instead of throwing.
            StoreRuleDtl instance = (StoreRuleDtl) getCurrentSession()
                    .get(
                            "com.meldavan.scm.tr.base.storerule.domain.StoreRuleDtl", id);
            return instance;
        }
        catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

	
	public List findByExample(StoreRuleDtl instance) {
        log.debug("finding StoreRuleDtl instance by example");
        try {
            // Query by example uses only the non-null simple properties of the instance, so an
            // empty example matches every detail row.
            List results = getCurrentSession()
                    .createCriteria(
                            "com.meldavan.scm.tr.base.storerule.domain.StoreRuleDtl")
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

	
	public List findByProperty(String propertyName, StoreRuleDtl value) {
        log.debug("finding StoreRuleDtl instance with property: " + propertyName
                + ", value: " + value);
        try {
            // For propertyName "seq", this builds "from StoreRuleDtl as model where model.seq= ?",
            // and the value is bound to parameter 0.
            String queryString = "from StoreRuleDtl as model where model." + propertyName
                    + "= ?";
            Query queryStoreRuleDtl = getCurrentSession().createQuery(queryString);
            queryStoreRuleDtl.setParameter(0, value);
            return queryStoreRuleDtl.list();
        }
        catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(StoreRuleDtl opcode) {
    	return findByProperty( "", opcode);
    }

	
	public List findAll() {
        log.debug("finding all StoreRuleDtl instances");
        try {
            // Returns every StoreRuleDtl row in one unpaged list.
            String queryString = "from StoreRuleDtl";
            Query queryStoreRuleDtl = getCurrentSession().createQuery(queryString);
            return queryStoreRuleDtl.list();
        }
        catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    
    public StoreRuleDtl merge(StoreRuleDtl detachedInstance) {
        log.debug("merging StoreRuleDtl instance");
        try {
            // The returned object is the managed copy, and later changes to the argument are not
            // tracked.
            StoreRuleDtl result = (StoreRuleDtl) getCurrentSession().merge(
                    detachedInstance);
            log.debug("merge successful");
            return result;
        }
        catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    
    public void attachDirty(StoreRuleDtl instance) {
        log.debug("attaching dirty StoreRuleDtl instance");
        try {
            // Inserts when the instance is transient and updates it when it is detached.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }


    
    public void attachClean(StoreRuleDtl instance) {
        log.debug("attaching clean StoreRuleDtl instance");
        try {
            // Reattaches the instance without a version check or a database lock. Changes made
            // while it was detached are not scheduled for update.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static StoreRuleDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Fetches the DAO from the context by the name "storeRuleDtlDao". The cast fails if that
		// bean has another type.
		return (StoreRuleDtlDao) ctx
				.getBean("storeRuleDtlDao");
	}


	@Override
	public Class getEntityClass() {
		// Returns StoreRuleDtl.class as the entity type for TrDao.
		return StoreRuleDtl.class;
	}


	@Override
	public Logger getLog() {
		// Exposes the class's static slf4j logger to the base class.
		return log;
	}



}
