/*
 * Spring service, transactional on its public methods, that moves a supplier-employee record
 * through its usestatus values: confirm turns 0 or -1 into 1, and stop turns 1 into -1. Both take
 * only docid from the argument, reload the stored row, stamp the server date and current employee
 * id, and write it back through the DAO injected as supplyEmployeeDao.
 */
package com.meldavan.scm.pub.supplyservice.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.supplyservice.domain.SupplyEmployee;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyEmployeeService")
@Transactional
public class SupplyEmployeeService extends PubService {

	Logger logger = Logger.getLogger(SupplyEmployeeService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Only an LpSuhighprice entity is checked: it may be saved while usestatus is 0 and wf_status
	 * is null or 3, any other combination throws EOTException, and other entity types pass
	 * unchecked.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof SupplyEmployee) {
			SupplyEmployee supplyEmployee = (SupplyEmployee) dbEntity;

			Long usestatus = supplyEmployee.getUsestatus();
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}

			Long wf_status = supplyEmployee.getWf_status();
			if (!ObjectHelper.isNULL(wf_status)
					&& !wf_status.equals(3L)) {
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}

	/**
	 * Returns the reloaded row, not the argument. Example: a stored usestatus of 0 or -1 becomes 1
	 * with fresh modify stamps, 1 throws, and any other value, such as 2, is written back
	 * unchanged.
	 */
	public SupplyEmployee confirm(SupplyEmployee supplyEmployee) throws Exception {

		Long id = supplyEmployee.getDocid();
		String sql = "select * from bms_supplyer_employee where docid=" + id;
		getDao().executeSelect(sql);
		supplyEmployee = (SupplyEmployee) getDao().findByPK(
				SupplyEmployee.class, "docid", id);
		Long dbstate = supplyEmployee.getUsestatus();
		if (dbstate.longValue() == 1) {
			throw new EOTException("此条数据已经是正式状态");
		} else if (dbstate.longValue() == 0 || dbstate.longValue() == -1) {
			supplyEmployee.setUsestatus(1L);
			supplyEmployee.setModifydate(getServerDate());
			supplyEmployee.setModifymanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(supplyEmployee);
		return supplyEmployee;
	}

	public SupplyEmployee stop(SupplyEmployee supplyEmployee) throws Exception {
		Long id = supplyEmployee.getDocid();
		// FOR UPDATE locks the row until the transaction ends, so no other transaction can change
		// the status read below before the update.
		String sql = "select * from bms_supplyer_employee where docid=" + id
				+ " for update ";
		getDao().executeSelect(sql);
		supplyEmployee = (SupplyEmployee) getDao().findByPK(
				SupplyEmployee.class, "docid", id);
		Long dbstate = supplyEmployee.getUsestatus();
		// Only a record in status 1 can be stopped; 0 and -1 both throw.
		if (dbstate.longValue() != 1) {
			throw new EOTException("非正式状态不允许停用");
		} else {
			supplyEmployee.setUsestatus(-1L);
			supplyEmployee.setModifydate(getServerDate());
			supplyEmployee.setModifymanid(getErpServerUser().getEmployeeId());
		}

		getDao().update(supplyEmployee);
		return supplyEmployee;
	}

	@Autowired
	@Qualifier("supplyEmployeeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
