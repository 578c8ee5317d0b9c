/*
 * Loss orders that other documents raise (PubService genLossOrder, genLossOrderDtl,
 * updateLossdtlcounts; the in-stock GSP sample check makes one for goods it writes off): a header
 * and lines in the state the loss order screen gives new ones (temporary, approval not started,
 * line not voided), ready for the loss order's own confirm. One instance works for one PubService
 * call, through that service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;

import java.math.BigDecimal;
import java.util.List;

public class LossOrderHelper {

	/** usestatus of a temporary loss order and line, approvestatus of one not sent for approval */
	static final Long USESTATUS_TEMP = 2L;
	static final Long APPROVESTATUS_INIT = 4L;

	private final PubService service;

	public LossOrderHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	/** a temporary loss order of the entry made by the user, with the memo */
	public StLossOrder genLossOrder(Long entryid, String memo) throws Exception {
		StLossOrder order = new StLossOrder();
		order.setEntryid(entryid);
		order.setMemo(memo);
		order.setUsestatus(USESTATUS_TEMP);
		order.setApprovestatus(APPROVESTATUS_INIT);
		Employee user = service.getErpServerUser();
		if (user != null) {
			order.setInputmanid(user.getEmployeeId());
			order.setInputmanname(user.getEmployeeName());
		}
		order.setCredate(service.getServerDate());
		dao().save(order);
		return order;
	}

	/**
	 * A line of the loss order for the stock row and quantity, valued at the costing price;
	 * comefrom becomes the order's source when it has none yet.
	 */
	public StLossOrderDtl genLossOrderDtl(StLossOrder order, Long storageid, Long goodsid, Long goodsdtlid, Long batchid,
			Long lotid, Long posid, Long goodsstatusid, BigDecimal goodsqty, Long costcalcflag, BigDecimal costingprice,
			Long comefrom) throws Exception {
		if (order == null || order.getLsid() == null) {
			throw new EOTException("生成报损细单失败：没有报损总单！");
		}
		StLossOrderDtl dtl = new StLossOrderDtl();
		dtl.setLsid(order.getLsid());
		dtl.setStLossOrder(order);
		dtl.setStorageid(storageid);
		dtl.setGoodsid(goodsid);
		dtl.setGoodsdtlid(goodsdtlid);
		dtl.setBatchid(batchid);
		dtl.setLotid(lotid);
		dtl.setPosid(posid);
		dtl.setGoodsstatusid(goodsstatusid);
		dtl.setGoodsqty(goodsqty);
		dtl.setCalcflag(costcalcflag);
		dtl.setCostingprice(costingprice);
		if (costingprice != null && goodsqty != null) {
			dtl.setCostingmoney(costingprice.multiply(goodsqty));
		}
		dtl.setUsestatus(USESTATUS_TEMP);
		dtl.setInvalidflag(Invalidflag.NO);
		dao().save(dtl);
		if (order.getComefrom() == null && comefrom != null) {
			order.setComefrom(comefrom);
			dao().update(order);
		}
		return dtl;
	}

	/** the order's count of lines ("ls": its loss lines) */
	public void updateLossdtlcounts(StLossOrder order, String type) throws Exception {
		if (order == null || order.getLsid() == null) {
			return;
		}
		List lines = dao().findByProperty(StLossOrderDtl.class, "lsid", order.getLsid());
		order.setDtl_lines(Long.valueOf(lines == null ? 0 : lines.size()));
		dao().update(order);
	}
}
