/*
 * Pick documents (bms_tr_pick_doc) for PickOrderAction. Drawing a task (handdrawpick for a chosen
 * document, autodrawpick for the next undrawn one, urgent ones first) gives the document its
 * picker, the assigning employee, the pick date and a free position (usestatus 0) of a check desk
 * whose check area serves the document's pick area; the position is marked used (1) and
 * CheckPosDtlService.releasePos frees it again. doPickend and sendToELabel finish the picking,
 * urgentpick flags a document urgent. Documents are always reloaded with a row lock.
 */
package com.meldavan.scm.tr.base.stout.pick.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.PickOrderStatus;
import com.meldavan.scm.tr.base.checkdeskpos.domain.CheckPosDtl;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;
import com.meldavan.scm.tr.service.TrService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pickOrderService")
@Transactional
public class PickOrderService extends TrService {
	Logger logger = Logger.getLogger(PickOrderService.class);

	/**
	 * This is pickOrderDao. Every query, lock and update in this class goes through getDao().
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("pickOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 手持拣货：领取指定的拣货单
	 */
	public Map handdrawpick(Long drawpickmanid, Long assignmanid, Long pickdocid) throws Exception {
		// The picker is checked before any lock is taken, so a missing or unknown id fails without
		// touching the document.
		checkDrawMan(drawpickmanid);
		// This waits for the lock rather than skipping it. A drawstatus of null means the document
		// has not been drawn, and any value means it has.
		PickOrder pickOrder = lockPickOrder(pickdocid);
		if (pickOrder.getDrawstatus() != null) {
			throw new EOTException("该拣货单已经领取任务");
		}
		if (PickOrderStatus.PICKEND.equals(pickOrder.getUsestatus())) {
			throw new EOTException("该拣货单已经拣货完工");
		}
		return drawpick(pickOrder, drawpickmanid, assignmanid);
	}

	/**
	 * 自动拣货：领取下一张未领取的拣货单，紧急的优先，其次按生成时间
	 */
	public Map autodrawpick(Long drawpickmanid, Long assignmanid) throws Exception {
		checkDrawMan(drawpickmanid);
		// Candidates are undrawn documents whose usestatus is null or UNPICKEND. urgentflag 1
		// sorts before 0 or null, then older credate comes first, then pickdocid breaks ties. For
		// example, an urgent document created today is drawn before a plain one created yesterday.
		String sql = "select t.pickdocid from bms_tr_pick_doc t where t.drawstatus is null"
				+ " and nvl(t.usestatus, :unpickend) = :unpickend"
				+ " order by nvl(t.urgentflag, 0) desc, t.credate, t.pickdocid";
		Map params = new HashMap();
		params.put("unpickend", PickOrderStatus.UNPICKEND);
		List<EOTMap> list = getDao().executeSelect(sql, params);
		if (list != null) {
			// A row that another session holds comes back null and is passed over, so two pickers
			// drawing at once get different documents. drawstatus is checked again because it may
			// have changed since the select.
			for (EOTMap row : list) {
				// 已被他人锁住的拣货单跳过
				PickOrder pickOrder = (PickOrder) getDao().findByPKWithLockSkipLocked(PickOrder.class, "pickdocid",
						row.getLong("pickdocid"));
				if (pickOrder != null && pickOrder.getDrawstatus() == null) {
					return drawpick(pickOrder, drawpickmanid, assignmanid);
				}
			}
		}
		// Reached when the select finds nothing, or when every candidate was locked elsewhere or
		// already drawn.
		throw new EOTException("没有可领取的拣货任务");
	}

	/**
	 * 拣货完工
	 */
	public void doPickend(PickOrder pickdoc) throws Exception {
		// Both ways of finishing share the same lock, the same checks and the same finish step.
		PickOrder pickOrder = lockForFinish(pickdoc);
		finish(pickOrder, pickdoc);
	}

	/**
	 * 发送电子标签：细单货位都须有电子标签地址，由电子标签拣货后完工
	 */
	public void sendToELabel(PickOrder pickdoc) throws Exception {
		PickOrder pickOrder = lockForFinish(pickdoc);
		// The query returns counts only. cnt is the number of detail rows of the document, and
		// noaddress is the number of joined rows whose position has no taskarea. For example, cnt
		// 5 and noaddress 2 refuses the document.
		String sql = "select count(*) cnt, sum(case when y.taskarea is null then 1 else 0 end) noaddress"
				+ " from bms_st_io_dtl_tmp t left join emf_elabel_address y on y.posid = t.posid"
				+ " where t.pickdocid = :pickdocid";
		Map params = new HashMap();
		params.put("pickdocid", pickOrder.getPickdocid());
		List<EOTMap> list = getDao().executeSelect(sql, params);
		// count(*) with no group by always returns one row, so get(0) has a row to read.
		EOTMap row = list.get(0);
		Long cnt = row.getLong("cnt");
		if (cnt == null || cnt.longValue() == 0) {
			throw new EOTException("拣货单" + pickOrder.getPickdocid() + "没有拣货细单");
		}
		// Over zero details the sum is null, which is why noaddress is checked for null.
		Long noaddress = row.getLong("noaddress");
		if (noaddress != null && noaddress.longValue() > 0) {
			throw new EOTException("拣货单" + pickOrder.getPickdocid() + "有" + noaddress + "条细单的货位没有电子标签地址");
		}
		finish(pickOrder, pickdoc);
	}

	/**
	 * 紧急出货：未完工的拣货单标为紧急
	 */
	public PickOrder urgentpick(PickOrder pickdoc) throws Exception {
		PickOrder pickOrder = lockPickOrder(pickdoc.getPickdocid());
		if (PickOrderStatus.PICKEND.equals(pickOrder.getUsestatus())) {
			throw new EOTException("该拣货单已经拣货完工");
		}
		// Only the flag changes. autodrawpick then sorts this document ahead of others.
		pickOrder.setUrgentflag(1L);
		getDao().update(pickOrder);
		return pickOrder;
	}

	private void checkDrawMan(Long drawpickmanid) throws Exception {
		if (drawpickmanid == null) {
			throw new EOTException("请输入领取人工号");
		}
		if (getDao().findByPK(Employee.class, "employeeId", drawpickmanid) == null) {
			throw new EOTException("工号" + drawpickmanid + "不存在");
		}
	}

	/**
	 * The lock holds until the calling method's transaction ends.
	 */
	private PickOrder lockPickOrder(Long pickdocid) throws Exception {
		PickOrder pickOrder = (PickOrder) getDao().findByPKWithLock(PickOrder.class, "pickdocid", pickdocid);
		if (pickOrder == null) {
			throw new EOTException("没有找到ID为：" + pickdocid + "的拣货单");
		}
		return pickOrder;
	}

	private PickOrder lockForFinish(PickOrder pickdoc) throws Exception {
		PickOrder pickOrder = lockPickOrder(pickdoc.getPickdocid());
		if (PickOrderStatus.PICKEND.equals(pickOrder.getUsestatus())) {
			throw new EOTException("拣货单" + pickOrder.getPickdocid() + "已经拣货完工");
		}
		// A document counts as drawn if either drawstatus or totalpackqty is set.
		if (pickOrder.getDrawstatus() == null && pickOrder.getTotalpackqty() == null) {
			throw new EOTException("拣货单" + pickOrder.getPickdocid() + "未领取任务，请先领取任务");
		}
		return pickOrder;
	}

	/**
	 * 完工人为当前用户，第二作业人取前台设定的
	 */
	private void finish(PickOrder pickOrder, PickOrder pickdoc) throws Exception {
		// The finishing employee is the server's current user, not anyone taken from pickdoc. Only
		// finish2Man comes from the caller, and when it is null the stored value stays as it is.
		pickOrder.setUsestatus(PickOrderStatus.PICKEND);
		pickOrder.setFinishmanid(getErpServerUser().getEmployeeId());
		pickOrder.setFinishdate(getDao().getServerSysDate());
		if (pickdoc.getFinish2Man() != null) {
			pickOrder.setFinish2manid(pickdoc.getFinish2Man().getEmployeeId());
		}
		getDao().update(pickOrder);
	}

	/**
	 * 分配空闲的复核台货位并领取任务，返回deskid、deskposid
	 */
	private Map drawpick(PickOrder pickOrder, Long drawpickmanid, Long assignmanid) throws Exception {
		// Positions of desks whose check area is linked to the document's pick area, ordered by
		// desk orderseq, then sortno, then deskposid. A usestatus of null counts as free.
		String sql = "select p.deskposid, p.deskid from bms_check_desk_pos p, bms_check_desk_mgr d, bms_check_areas_pick a"
				+ " where p.deskid = d.deskid and d.checkareasid = a.checkareasid"
				+ " and a.pickareasid = :pickareasid and nvl(p.usestatus, 0) = 0"
				+ " order by d.orderseq, p.sortno, p.deskposid";
		Map params = new HashMap();
		params.put("pickareasid", pickOrder.getPickareasid());
		List<EOTMap> list = getDao().executeSelect(sql, params);
		CheckPosDtl pos = null;
		if (list != null) {
			for (EOTMap row : list) {
				// Same skip-locked pattern as autodrawpick. usestatus is read again after the lock
				// because another session may have taken the position.
				pos = (CheckPosDtl) getDao().findByPKWithLockSkipLocked(CheckPosDtl.class, "deskposid",
						row.getLong("deskposid"));
				if (pos != null && (pos.getUsestatus() == null || pos.getUsestatus().longValue() == 0)) {
					break;
				}
				// pos is cleared so that a loop ending without a match leaves it null.
				pos = null;
			}
		}
		if (pos == null) {
			throw new EOTException("拣货区没有空闲的复核台货位，拣货单ID为" + pickOrder.getPickdocid());
		}
		// The position is marked used and the document takes it in the same transaction, so a
		// failure in either update undoes both.
		pos.setUsestatus(1L);
		getDao().update(pos);

		pickOrder.setDrawstatus(1L);
		pickOrder.setPickmanid(drawpickmanid);
		pickOrder.setAssignmanid(assignmanid);
		pickOrder.setPickdate(getDao().getServerSysDate());
		pickOrder.setDeskid(pos.getDeskid());
		pickOrder.setDeskposid(pos.getDeskposid());
		getDao().update(pickOrder);

		// The caller gets pickdocid, deskid and deskposid.
		Map returnMap = new HashMap();
		returnMap.put("pickdocid", pickOrder.getPickdocid());
		returnMap.put("deskid", pos.getDeskid());
		returnMap.put("deskposid", pos.getDeskposid());
		return returnMap;
	}
}
