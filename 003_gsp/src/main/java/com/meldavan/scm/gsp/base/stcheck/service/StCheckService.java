/*
 * Confirms in-stock spot-check orders (StMvoutOrder, mvdir 1) for StCheckAction. The order is
 * reloaded with a row lock and must still be in its initial status; it then becomes confirmed
 * with the confirming employee and the server date. The temporary stock-out records that
 * StMvoutOrderService made for each valid line (comefrom MOVE_OUT, sourceid movedtlid) must exist,
 * and with auto_stout 1 each one is kept out at once.
 */
package com.meldavan.scm.gsp.base.stcheck.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrder;
import com.meldavan.scm.st.order.stmvoutorder.domain.StMvoutOrderDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stCheckService")
@Transactional
public class StCheckService extends GspService {
	Logger logger = Logger.getLogger(StCheckService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stMvoutOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 确定抽检出库单：auto_stout为1时直接出库记保管账
	 */
	public StMvoutOrder confirmMvOutOrder(StMvoutOrder stMvoutOrder, Long auto_stout) throws Exception {
		Long moveid = stMvoutOrder.getMoveid();
		StMvoutOrder order = (StMvoutOrder) getDao().findByPKWithLock(StMvoutOrder.class, "moveid", moveid);
		if (order == null) {
			throw new EOTException("没有找到ID为：" + moveid + "的抽检单.");
		}
		if (!StMoveOrderConstant.USESTATUS_INITIAL.equals(order.getUsestatus())) {
			throw new EOTException("你选择的抽检单，已被别人操作!");
		}
		// 只处理未作废的细单
		String hql = "from StMvoutOrderDtl as dtl where dtl.moveid = :moveid and nvl(dtl.invalidflag,0) = 0";
		Map params = new HashMap();
		params.put("moveid", moveid);
		List<StMvoutOrderDtl> dtlList = getDao().executeHqlSelectWithLock(hql, params, "dtl");
		if (dtlList == null || dtlList.size() == 0) {
			throw new EOTException("ID为：" + moveid + "的抽检单没有细单,或者细单都已作废.");
		}
		Employee employee = getErpServerUser();
		order.setUsestatus(StMoveOrderConstant.USESTATUS_CONFIRM);
		order.setConfirmmanid(employee.getEmployeeId());
		order.setConfirmdate(getDao().getServerSysDate());
		getDao().update(order);

		for (StMvoutOrderDtl dtl : dtlList) {
			Long movedtlid = dtl.getMovedtlid();
			String tmphql = "from IORecordTmp as iotmp where iotmp.comefrom = :comefrom and iotmp.sourceid = :sourceid";
			Map tmpparams = new HashMap();
			tmpparams.put("comefrom", ComeFrom.MOVE_OUT);
			tmpparams.put("sourceid", movedtlid);
			List iotmpList = getDao().executeHqlSelect(tmphql, tmpparams);
			if (iotmpList == null || iotmpList.size() == 0) {
				throw new EOTException("ID为" + movedtlid + "的抽检细单没有找到临时出库单，请删除此细单，重新生成一条细单。");
			}
			if (auto_stout != null && auto_stout.equals(1L)) {
				keepout((IORecordTmp) iotmpList.get(0), employee);
			}
		}
		return order;
	}
}
