/*
 * Detail-line work of the spot-check screen for StCheckDtlAction. finishAdjust ends the reservation
 * (reservestatus 1, which keeps supplier settlement off the line) of a line of a confirmed order.
 * getBatchNumberInfo gives the supplier, agent, buyer and the buyer's department of a batch, the
 * values the line form copies when a batch is chosen.
 */
package com.meldavan.scm.gsp.base.stcheck.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stCheckDtlService")
@Transactional
public class StCheckDtlService extends GspService {
	Logger logger = Logger.getLogger(StCheckDtlService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The stMvoutOrderDtlDao bean is injected, but every finder call here names its entity class,
	 * so orders, batches, suppliers, agents, employees and departments are all read through it.
	 */
	@Autowired
	@Qualifier("stMvoutOrderDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 调整完毕：总单须为确定状态，细单须为预留状态(1)，完毕后取消预留(0)
	 */
	public StMvoutOrderDtl finishAdjust(StMvoutOrderDtl stMvoutOrderDtl) throws Exception {
		Long movedtlid = stMvoutOrderDtl.getMovedtlid();
		// The line is reloaded by id with a lock, so the stored reservestatus, not the caller's
		// copy, is what gets checked and changed.
		StMvoutOrderDtl dtl = (StMvoutOrderDtl) getDao().findByPKWithLock(StMvoutOrderDtl.class, "movedtlid", movedtlid);
		if (dtl == null) {
			throw new EOTException("没有找到ID为：" + movedtlid + "的抽检细单.");
		}
		StMvoutOrder order = (StMvoutOrder) getDao().findByPK(StMvoutOrder.class, "moveid", dtl.getMoveid());
		// A missing order and an order in any status other than confirmed are both refused, before
		// the reservation is looked at.
		if (order == null || !StMoveOrderConstant.USESTATUS_CONFIRM.equals(order.getUsestatus())) {
			throw new EOTException("总单不是确定状态,不能进行该操作！");
		}
		// Only a reservestatus of exactly 1 passes; null or 0 both count as already finished.
		if (dtl.getReservestatus() == null || !dtl.getReservestatus().equals(1L)) {
			throw new EOTException("ID为：" + movedtlid + "的抽检细单已调整完毕！");
		}
		// Once this is 0, calling finishAdjust again on the same line fails at the check above.
		dtl.setReservestatus(0L);
		getDao().update(dtl);
		return dtl;
	}

	/**
	 * 批次的供货单位、业务员、采购员及其部门
	 */
	public Map getBatchNumberInfo(Long batchid) throws Exception {
		BatchNumber batch = (BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", batchid);
		if (batch == null) {
			throw new EOTException("没有找到ID为：" + batchid + "的批次.");
		}
		Map result = new HashMap();
		Supplyer supplyer = null;
		// Each lookup is skipped when its id on the batch is null, so that entry stays null.
		if (batch.getCompanyid() != null) {
			supplyer = (Supplyer) getDao().findByPK(Supplyer.class, "supplyid", batch.getCompanyid());
		}
		Agent agent = null;
		if (batch.getDeputyid() != null) {
			agent = (Agent) getDao().findByPK(Agent.class, "agentid", batch.getDeputyid());
		}
		Employee buyer = null;
		Dept dept = null;
		if (batch.getEmpid() != null) {
			buyer = (Employee) getDao().findByPK(Employee.class, "employeeId", batch.getEmpid());
			// The department comes only through the buyer, so a batch with no empid, an unknown
			// buyer, or a buyer without deptid gives a null dept.
			if (buyer != null && buyer.getDeptid() != null) {
				dept = (Dept) getDao().findByPK(Dept.class, "deptId", buyer.getDeptid());
			}
		}
		// All four keys are put even when their values are null.
		result.put("supplyer", supplyer);
		result.put("agent", agent);
		result.put("buyer", buyer);
		result.put("dept", dept);
		return result;
	}
}
