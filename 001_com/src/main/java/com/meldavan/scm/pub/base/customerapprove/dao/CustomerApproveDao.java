/*
 * Handles storage of CustomerApprove records. Plain Hibernate wrappers save, delete, find and
 * reattach records, and each one logs and rethrows any RuntimeException unchanged.
 * findByQueryObject runs PubDao's query, then fills in each row's customer stub and its input and
 * approval employees. When a row has both a history snapshot and a modification snapshot, it also
 * sets paired old and new values for the approver to compare. The private lookups return empty
 * objects instead of null, so that reading a name from them does not fail.
 */
package com.meldavan.scm.pub.base.customerapprove.dao;

import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTExample;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;
import com.meldavan.scm.pub.base.customerhis.domain.CustomerHis;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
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

@Component("customerApproveDao" )

public class CustomerApproveDao extends PubDao {
	/**
	 * getLog returns this logger, so PubDao's shared code logs under this class.
	 */
	private static final Logger log = LoggerFactory.getLogger(CustomerApproveDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private  SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Every CRUD method below uses PubDao's current session, so it runs in whatever transaction
	 * the caller has open.
	 */
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
	protected void initDao() {
		//do nothing
	}
	
    public void saveImp(CustomerApprove transientInstance) {
        log.debug("saving CustomerApprove instance");
        try {
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	public void deleteImp(CustomerApprove persistentInstance) {
        log.debug("deleting CustomerApprove instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    /**
     * Session.get returns null when no row has this id instead of throwing.
     */
    public CustomerApprove findById( java.lang.Long id) {
        log.debug("getting CustomerApprove instance with id: " + id);
        try {
            CustomerApprove instance = (CustomerApprove) getCurrentSession()
                    .get("com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    /**
     * Hibernate's Example matches on the instance's non-null properties and ignores its
     * identifier, so an instance with only customid set finds every record for that customer.
     */
    @SuppressWarnings("unchecked")
    public List findByExample(CustomerApprove instance) {
        log.debug("finding CustomerApprove instance by example");
        try {
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove")
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " +
                    results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }
    
    @SuppressWarnings("unchecked")
    public List findByProperty(String propertyName, CustomerApprove value) {
      log.debug("finding CustomerApprove instance with property: " + propertyName
            + ", value: " + value);
      try {
         String queryString = "from CustomerApprove as model where model."
         						+ propertyName + "= ?";
         Query queryCustomerApprove = getCurrentSession().createQuery(queryString);
         queryCustomerApprove.setParameter(0, value);
         return queryCustomerApprove.list();
      } catch (RuntimeException re) {
         log.error("find by property name failed", re);
         throw re;
      }
    }
    
    @SuppressWarnings("unchecked")
    public List findByOpcode(CustomerApprove opcode) {
    	return findByProperty("", opcode);
    }
    
    @SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all CustomerApprove instances");
		try {
			String queryString = "from CustomerApprove";
	         Query queryCustomerApprove = getCurrentSession().createQuery(queryString);
			return queryCustomerApprove.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
    
    /**
     * The returned object is the managed copy, and the argument stays detached, so callers must
     * keep using the returned instance.
     */
    public CustomerApprove merge(CustomerApprove detachedInstance) {
        log.debug("merging CustomerApprove instance");
        try {
            CustomerApprove result = (CustomerApprove) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts a transient instance and updates a detached one.
     */
    public void attachDirty(CustomerApprove instance) {
        log.debug("attaching dirty CustomerApprove instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Locking with LockOptions.NONE puts an unchanged instance back into the session without a
     * version check or a database lock.
     */
    public void attachClean(CustomerApprove instance) {
        log.debug("attaching clean CustomerApprove instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
                    instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public static CustomerApproveDao getFromApplicationContext(ApplicationContext ctx) {
        return (CustomerApproveDao) ctx.getBean("customerApproveDao");
    }

	public Class getEntityClass() {
		return CustomerApprove.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	

	/**
	 * The rows come from PubDao's query and are enriched in place. Each row costs two employee
	 * lookups, and a row that gets diffs also costs two MyBatis selects plus country and city
	 * lookups. Records without a history id, a modification id or a customer id get no diff
	 * fields.
	 */
	@SuppressWarnings("unchecked")
	public List findByQueryObject(List<HighQuery> querylist) {
		List<CustomerApprove> customerApproveList = super.findByQueryObject(querylist);
		if (!ObjectHelper.isNULL(customerApproveList)) {
			for (CustomerApprove customerApprove : customerApproveList) {
				Long customid = customerApprove.getCustomid();
				// Only customid is set on this Customer, so no customer row is loaded.
				Customer c = new Customer();
				c.setCustomid(customid);
				customerApprove.setCustomer(c);

				// 提单人对象
				Long inputmanid = customerApprove.getInputmanid();
				// findByPK looks up the employee by its "employeeId" key, and the result may be
				// null when no employee matches.
				Employee inputMan = (Employee) findByPK(Employee.class, "employeeId", inputmanid);
				customerApprove.setInputMan(inputMan);
				// 审批人对象
				Long approvemanid = customerApprove.getApprovemanid();
				Employee approveMan = (Employee) findByPK(Employee.class, "employeeId", approvemanid);
				customerApprove.setApproveMan(approveMan);
				Long hiscustompkid = customerApprove.getHiscustompkid();
				Long modifycustompkid = customerApprove.getModifycustompkid();
				if (!ObjectHelper.isNULL(customid) && !ObjectHelper.isNULL(hiscustompkid)
						&& !ObjectHelper.isNULL(modifycustompkid)) {
					// One try covers the whole diff block. An empty MyBatis result makes get(0)
					// throw, and any other failure is caught the same way. The error is logged,
					// the record keeps the diffs already set, and the loop moves on to the next
					// record.
					try {
						// A new EOTExample is built for each select, so the second lookup does not
						// carry the first one's pkid criterion.
						EOTExample example = new EOTExample();
						example.createCriteria().addCriterion("pkid=", hiscustompkid, "pkid");
						CustomerHis customerHis= (CustomerHis) getMyBatisDao()
								.selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectCustomerHisByExample", example)
								.get(0);
						example = new EOTExample();
						example.createCriteria().addCriterion("pkid=", modifycustompkid, "pkid");
						CustomerModify customerModify=(CustomerModify) getMyBatisDao()
								.selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectCustomerModifyByExample", example).get(0);
						if (!ObjectHelper.isNULL(customerHis) && !ObjectHelper.isNULL(customerModify)) {

							// Each EOTDiffDomain pairs the history value first and the modified
							// value second, for example the old and new customer name.
							customerApprove.setDiff_customname(
									new EOTDiffDomain(customerHis.getCustomname(), customerModify.getCustomname()));
							customerApprove.setDiff_customopcode(
									new EOTDiffDomain(customerHis.getCustomopcode(), customerModify.getCustomopcode()));
							customerApprove.setDiff_custompinyin(
									new EOTDiffDomain(customerHis.getCustompinyin(), customerModify.getCustompinyin()));
							customerApprove
									.setDiff_gspflag(new EOTDiffDomain(customerHis.getGspflag(), customerModify.getGspflag()));
							customerApprove.setDiff_licenseclassname(new EOTDiffDomain(
									customerHis.getLicenseClass().getClassname(), customerModify.getLicenseClass().getClassname()));
							customerApprove
									.setDiff_corpcode(new EOTDiffDomain(customerHis.getCorpcode(), customerModify.getCorpcode()));
							customerApprove
									.setDiff_customno(new EOTDiffDomain(customerHis.getCustomno(), customerModify.getCustomno()));
							customerApprove.setDiff_customertype(
									new EOTDiffDomain(customerHis.getCustomertype(), customerModify.getCustomertype()));
							customerApprove
									.setDiff_customno(new EOTDiffDomain(customerHis.getCustomno(), customerModify.getCustomno()));
							customerApprove
									.setDiff_corpcode(new EOTDiffDomain(customerHis.getCorpcode(), customerModify.getCorpcode()));
							customerApprove.setDiff_legalperson(
									new EOTDiffDomain(customerHis.getLegalperson(), customerModify.getLegalperson()));
							customerApprove
									.setDiff_taxnumber(new EOTDiffDomain(customerHis.getTaxnumber(), customerModify.getTaxnumber()));
							customerApprove
									.setDiff_medicode(new EOTDiffDomain(customerHis.getMedicode(), customerModify.getMedicode()));
							customerApprove.setDiff_zone(new EOTDiffDomain(customerHis.getZone(), customerModify.getZone()));
							customerApprove
									.setDiff_address(new EOTDiffDomain(customerHis.getAddress(), customerModify.getAddress()));
							customerApprove.setDiff_comperson(new EOTDiffDomain(customerHis.getComperson(), customerModify.getComperson()));
							customerApprove.setDiff_quaperson(new EOTDiffDomain(customerHis.getQuaperson(), customerModify.getQuaperson()));
							customerApprove.setDiff_registadd(new EOTDiffDomain(customerHis.getRegistadd(), customerModify.getRegistadd()));
							// getCountry and getCity return an empty object when no row matches,
							// so getting the name here does not throw a NullPointerException when
							// a country id or city id points nowhere.
							Country hisContry = getCountry(customerHis.getCountryid());
							Country modifyContry = getCountry(customerModify.getCountryid());
							customerApprove.setDiff_countryname(new EOTDiffDomain(hisContry.getCountryname(), modifyContry.getCountryname()));

							City hisCity = getCity(customerHis.getCityid());

							City modifyCity = getCity(customerModify.getCityid());

							customerApprove.setDiff_cityname(new EOTDiffDomain(hisCity.getCityname(), modifyCity.getCityname()));

							// The province diff uses the City objects already held by the
							// snapshots, not the ones just looked up. It is set only when both
							// cities and both provinces are present, and otherwise
							// diff_provincename is left unset.
							if (!ObjectHelper.isNULL(customerHis.getCity()) && !ObjectHelper.isNULL(customerModify.getCity())
									&& !ObjectHelper.isNULL(customerHis.getCity().getProvince())
									&& !ObjectHelper.isNULL(customerModify.getCity().getProvince())) {
								customerApprove.setDiff_provincename(new EOTDiffDomain(customerHis.getCity().getProvince().getProvincename(),
										customerModify.getCity().getProvince().getProvincename()));
							}

							getForMoney(customerHis.getFmid());
							getForMoney(customerModify.getFmid());

							customerApprove.setDiff_initflag(new EOTDiffDomain(customerHis.getInitflag(), customerModify.getInitflag()));

						}
					} catch (Exception e) {
						log.error("取得审批记录失败", e);
						e.printStackTrace();
					}
				}
			}
		}
		return customerApproveList;
	}

	/**
	 * The private lookups all follow one pattern: findByPK is called with the entity class, the
	 * name of its key property and the id, and a null result is replaced by a new empty instance.
	 */
	private ForMoney getForMoney(Long fmid) {
		ForMoney forMoney = (ForMoney) findByPK(ForMoney.class, "fmid", fmid);
		if (forMoney == null) {
			forMoney = new ForMoney();
		}
		return forMoney;
	}

	private City getCity(Long cityid) {
		City city = (City) findByPK(City.class, "cityid", cityid);
		if (city == null) {
			city = new City();
		}
		return city;
	}

	private Country getCountry(Long countryid) {
		Country country = (Country) findByPK(Country.class, "countryid", countryid);
		if (country == null) {
			country = new Country();
		}
		return country;
	}
	
}
