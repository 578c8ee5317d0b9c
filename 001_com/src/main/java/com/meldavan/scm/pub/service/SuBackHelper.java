/*
 * Purchase returns that other documents raise (PubService genSubackDoc, genSubackDtl; the in-stock
 * GSP sample check makes one for goods it sends back to their supplier): a header and lines in the
 * state the purchase return screen gives new ones (temporary, type 3 return, local currency, line
 * not voided, not settled), quantities and amounts negative as that screen stores them, ready for
 * SuBackDocService.confirmImpl. The caller hands the line its temporary out record. One instance
 * works for one PubService call, through that service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.Initflag;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;

import java.math.BigDecimal;
import java.util.List;

public class SuBackHelper {

	/** sutypeid of a purchase return (the purchase return screen's documents) */
	static final Long SUTYPE_BACK = 3L;
	/** genSubackDtl type: quantity and prices given as the returned (positive) amounts */
	static final Long TYPE_RETURNED_QTY = 1L;

	private static final BigDecimal MINUS_ONE = new BigDecimal(-1);

	private final PubService service;

	public SuBackHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	private static BigDecimal nvl(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}

	/** a temporary purchase return of the entry to the supplier (and agent), made by inputmanid */
	public SuBackDoc genSubackDoc(Long supplyid, Long agentid, Long entryid, Long inputmanid) throws Exception {
		if (supplyid == null) {
			throw new EOTException("生成采购退货单失败：没有供货单位！");
		}
		// suppliers are companies (pub_company), as the return's own confirm reads them
		Company supplyer = (Company) dao().findByPK(Company.class, "companyid", supplyid);
		if (supplyer == null) {
			throw new EOTException("生成采购退货单失败：ID为" + supplyid + "的供货单位没有找到！");
		}
		SuBackDoc doc = new SuBackDoc();
		doc.setSupplyid(supplyid);
		doc.setSupplyname(supplyer.getCompanyname());
		doc.setAgentid(agentid);
		doc.setEntryid(entryid);
		doc.setInputmanid(inputmanid);
		doc.setCredate(service.getServerDate());
		doc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		doc.setSutypeid(SUTYPE_BACK);
		doc.setInitflag(Initflag.NO);
		doc.setFmid(0L);
		doc.setExchange(BigDecimal.ONE);
		doc.setDelivermethod(1L);
		doc.setTotal(BigDecimal.ZERO);
		doc.setTotalcost(BigDecimal.ZERO);
		doc.setDtl_lines(0L);
		dao().save(doc);
		return doc;
	}

	/**
	 * A line returning goodsqty of the stock row at the purchase price (tax included) and costing
	 * price, with the buyer and department; the header's totals and line count follow. comefrom
	 * becomes the header's source when it has none yet.
	 */
	public SuBackDtl genSubackDtl(SuBackDoc doc, Long storageid, Long goodsid, Long goodsdtlid, Long batchid, Long lotid,
			Long posid, Long goodsstatusid, BigDecimal goodsqty, BigDecimal price, BigDecimal costingprice, Long buyerid,
			Long deptid, Long type, Long comefrom) throws Exception {
		if (doc == null || doc.getSudocid() == null) {
			throw new EOTException("生成采购退货细单失败：没有采购退货总单！");
		}
		if (goodsqty == null || goodsqty.signum() == 0) {
			throw new EOTException("生成采购退货细单失败：退货数量不能为空或0！");
		}
		// the return screen stores what goes back as negative quantity and money
		BigDecimal qty = TYPE_RETURNED_QTY.equals(type) ? goodsqty.abs().multiply(MINUS_ONE) : goodsqty;
		BigDecimal unitprice = nvl(price);
		BigDecimal cost = nvl(costingprice);
		Goods goods = goodsid == null ? null : (Goods) dao().findByPK(Goods.class, "goodsid", goodsid);
		SuBackDtl dtl = new SuBackDtl();
		dtl.setSudocid(doc.getSudocid());
		dtl.setSuBackDoc(doc);
		dtl.setStorageid(storageid);
		dtl.setGoodsid(goodsid);
		dtl.setGoodsdtlid(goodsdtlid);
		dtl.setBatchid(batchid);
		dtl.setLotid(lotid);
		dtl.setPosid(posid);
		dtl.setGoodsstatusid(goodsstatusid);
		dtl.setGoodsqty(qty);
		dtl.setUnitprice(unitprice);
		dtl.setTotal_line(unitprice.multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP));
		dtl.setCostingprice(cost);
		dtl.setCostingmoney(cost.multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP));
		dtl.setTaxrate(goods == null ? null : goods.getSupplytaxrate());
		dtl.setSupplyerid(buyerid);
		dtl.setDeptid(deptid);
		dtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		dtl.setInvalidflag(Invalidflag.NO);
		dtl.setRecst(0L);
		dtl.setSettleflag(0L);
		dtl.setCorrectflag(0L);
		dao().save(dtl);

		BigDecimal total = BigDecimal.ZERO;
		BigDecimal totalcost = BigDecimal.ZERO;
		List<SuBackDtl> lines = dao().findByProperty(SuBackDtl.class, "sudocid", doc.getSudocid());
		for (SuBackDtl line : lines) {
			if (!Invalidflag.YES.equals(line.getInvalidflag())) {
				total = total.add(nvl(line.getTotal_line()));
				totalcost = totalcost.add(nvl(line.getCostingmoney()));
			}
		}
		doc.setTotal(total);
		doc.setTotalcost(totalcost);
		doc.setDtl_lines(Long.valueOf(lines.size()));
		if (doc.getComefrom() == null && comefrom != null) {
			doc.setComefrom(comefrom);
		}
		dao().update(doc);
		return dtl;
	}
}
