/*
 * Records the two sign-offs on a customer complaint: quality moves usestatus to 1, then directo
 * moves it to 2 once a quality signer is stored. Each reloads the record under a lock by its
 * optionid and writes the opinion, server date and current server user. It then fills linked
 * goods, lot, entry, department and entering employee through afterConfirm and updates the record.
 * Any failure is rethrown as an EOTException carrying only the message.
 */
package com.meldavan.scm.gsp.report.customeroption.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.report.customeroption.domain.CustomerOption;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户投诉书- 功能服务类
 * 
 */
@Service("customerOptionService")
@Transactional
public class CustomerOptionService extends PubService {
	// 日志对象
	Logger logger = Logger.getLogger(CustomerOptionService.class);
	
	/**
	 * Injected through setDao as the bean named customerOptionDao; every lookup and update below
	 * goes through getDao().
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("customerOptionDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Fills display objects from their stored ids so the returned record carries them. Each lookup
	 * is skipped when its id is null, which leaves that object as it was. Returns the same
	 * instance it received.
	 */
	private CustomerOption afterConfirm(CustomerOption customerOption) throws Exception {
		// 查询出客户投诉书的商品
		Long goodsid = customerOption.getGoodsid();
		if (goodsid != null) {
			Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
			customerOption.setGoods(goods);
		}

        // 查询出客户投诉书的批号
        Long lotid = customerOption.getLotid();
        if (lotid != null) {
            LotNumber lotNumber = (LotNumber) getDao().findByPK(LotNumber.class, "lotid", lotid);
            customerOption.setLotNumber(lotNumber);
        }
        
		// 查询出客户投诉书的entry
		Long entryid = customerOption.getEntryid();
		if (entryid != null) {
			Entry entry = (Entry) getDao().findByPK(Entry.class, "entryid", entryid);
			customerOption.setEntry(entry);
		}
		
		// 查询出客户投诉书的投诉部门
		Long deptId = customerOption.getRequesteddeptid();
		if (deptId != null) {
			// The department key is spelled deptId, unlike the lower-case keys used for goods, lot
			// and entry.
			Dept dept = (Dept) getDao().findByPK(Dept.class, "deptId", deptId);
			customerOption.setDept(dept);
		}
		
		// 查询出客户投诉书的录入人
		Long inputmanid = customerOption.getInputmanid();
		if(inputmanid != null){
			Employee inputMan = findemployee(inputmanid);
			customerOption.setInputMan(inputMan);
		}
		
        return customerOption;
    }
	/**
	 * 质量部门意见：记录质量部门签字人、意见和签字日期
	 * @param customerOption 客户投诉书
	 * @param opinion 质量部门意见
	 * @return 更新后的客户投诉书
	 */
	public CustomerOption quality(CustomerOption customerOption, String opinion)
		throws Exception {
		// Only the optionid of the passed record is used. Its other edits are discarded because
		// the record is replaced by a fresh locked copy.
		Long optionid = customerOption.getOptionid();
		customerOption = (CustomerOption) getDao().findByPKWithLock(
				CustomerOption.class, "optionid", optionid);
		
		try {
			// A null opinion is rejected before anything is written. The throw happens inside the
			// try, so the catch below rewraps it.
			if (opinion == null) {
				throw new EOTException("意见不能为空");
			} else{
				customerOption.setQtydeptadv(opinion);
			}
			String qtydeptadv = customerOption.getQtydeptadv();
			if (qtydeptadv == null || qtydeptadv == "") {
				throw new EOTException("意见不能为空");
			}

			customerOption.setQtydeptdate(getServerDate());
			
			Employee erpServerUser = getErpServerUser();
			customerOption.setQualityManagerMan(erpServerUser);
			customerOption.setQtydeptmanid(erpServerUser.getEmployeeId());
			// Status 1 marks quality confirmation. This method does not check the prior status;
			// the table form only offers this step for status 0 records.
			customerOption.setUsestatus(1L);

			customerOption = afterConfirm(customerOption);
			getDao().update(customerOption);

		} catch (Exception exception) {
			exception.printStackTrace();
			// The original exception type and cause are dropped; only the message reaches the
			// caller.
			throw new EOTException(exception.getMessage());
		}
		return customerOption;
	}
	/**
	 * 总经理意见：记录总经理签字人、意见和签字日期
	 * @param customerOption 客户投诉书
	 * @param opinion 总经理意见
	 * @return 更新后的客户投诉书
	 */
	public CustomerOption directo(CustomerOption customerOption, String opinion)
	throws Exception {
		Long optionid = customerOption.getOptionid();
		customerOption = (CustomerOption) getDao().findByPKWithLock(
				CustomerOption.class, "optionid", optionid);
		
		// Read from the locked copy, so it reflects a saved quality confirmation; if none exists,
		// the check below aborts with no change.
		Long qtydeptmanid = customerOption.getQtydeptmanid();
		Employee qualityManagerMan = new Employee();
	
		try {
			if (opinion == null) {
				throw new EOTException("意见不能为空");
			}
			if (qtydeptmanid == null) {
				throw new EOTException("质管部门签署人为空!");
			}
			qualityManagerMan = findemployee(qtydeptmanid);
			customerOption.setQualityManagerMan(qualityManagerMan);
			customerOption.setMainleaderadv(opinion);

			String mainleaderadv = customerOption
					.getMainleaderadv();
			if (mainleaderadv == null || mainleaderadv == "") {
				throw new EOTException("意见不能为空");
			}

			customerOption.setMaindate(getServerDate());

			Employee erpServerUser = getErpServerUser();
			customerOption.setDealMan(erpServerUser);
			customerOption.setMainmanid(erpServerUser.getEmployeeId());
			// Status 2 is the final state, after which the table form refuses modification.
			customerOption.setUsestatus(2L);
			
			customerOption = afterConfirm(customerOption);
			getDao().update(customerOption);

		} catch (Exception exception) {
			exception.printStackTrace();
			throw new EOTException(exception.getMessage());
		}
		return customerOption;
	}
	/**
	 * Returns a new empty Employee, not null, when the id is null.
	 */
	private Employee findemployee(Long employeeId){
		Employee employee = new Employee();
		if (employeeId != null) {
			employee = (Employee) getDao().findByPK(Employee.class, "employeeId", employeeId);
		}
		return employee;
	}

}
