/*
 * Turns one platform return record into a temporary sales-return request, with detail lines drawn
 * from the sales shipments that can still be returned. genSaRetRequest locks the record's detail
 * rows and refuses records that already carry a fetchid. It then finds matching shipment lines and
 * builds the header from the first one, its storage and the customer's salesperson. Detail lines
 * take the requested quantity across the shipment lines, and the new fetchid is written back to
 * the record and the entity. One EOTMap of named parameters is shared by every query, so values
 * bound early are reused by later statements.
 */
package com.meldavan.scm.sa.order.frSabackRecord.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("frSabackRecordService")
@Transactional
public class FrSabackRecordService extends PubService {

	Logger logger = Logger.getLogger(FrSabackRecordService.class);

	/**
	 * Exposes the injected frSabackRecordDao; every query and save in this class goes through it.
	 */
	public EOTDao getDao() {
		return dao;
	}

	private EOTDao dao;

	@Autowired
	@Qualifier("frSabackRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Runs inside the class-level transaction, so the row locks and all saves commit or roll back
	 * together. Quantities, ids and price come from the passed entity, not from the locked rows.
	 */
	public FrSabackRecord genSaRetRequest(FrSabackRecord entity) throws Exception {

		Long seqid = entity.getSeqid();

		// FOR UPDATE holds the record's rows until the transaction ends, so two concurrent calls
		// for the same seqid cannot both pass the fetchid check below.
		String sql = " select t.goodsid,t.customid,t.entryid,t.lotid,t.unitprice,t.goodsqty from FR_SABACK_DTL t where t.seqid=:seqid for update";

		EOTMap paramap = new EOTMap();

		paramap.put("seqid", seqid);

		List<EOTMap> list = dao.executeSelect(sql, paramap);

		if (list == null || list.size() <= 0) {
			throw new EOTException("根据ID【" + seqid + "】未找到平台退货记录");
		}

		// A non-null fetchid means a request was already generated. Rejecting it keeps one return
		// request per platform record.
		Long existsfetchid = entity.getFetchid();
		if (!ObjectHelper.isNULL(existsfetchid)) {
			throw new EOTException("选中的单据已经生成销退申请单，不允许再次生成！");
		}

		Long lotid = entity.getLotid();
		Long customid = entity.getCustomid();
		Customer custom = (Customer) dao.findByPK(Customer.class, "customid", customid);
		Long entryid = entity.getEntryid();
		Long goodsid = entity.getGoodsid();
		Long agentid = entity.getAgentid();
		String zxreason = entity.getZxreason();

		String agentsql = "";
		if (!ObjectHelper.isNULL(agentid)) {
			agentsql = " and t.agentid=:agentid ";
			paramap.put("agentid", agentid);
		} else {
			agentsql = " and t.agentid in (912, 1262) ";
		}

		BigDecimal unitprice = entity.getUnitprice();
		BigDecimal goodsqty = entity.getGoodsqty();

		// backQty combines three subqueries per stock-out line. It adds the negated quantities of
		// sales lines linked through bms_sa_to_sa and adds fetch-detail quantities linked through
		// bms_fetch_to_saio. It subtracts the negated quantities of sales lines reached through
		// fetch, rg and saback links. Rows are kept only where allowbackflag is null or 1,
		// satypeid is 1, shipped goodsqty exceeds backQty, and customer, entry, lot, goods and
		// unit price all match. The largest lines sort first.
		sql = "SELECT *\n" + "  from (SELECT ((select nvl(sum(nvl(-1 * e.goodsqty, 0)), 0)\n"
				+ "                   from bms_sa_to_sa d, bms_sa_dtl e\n" + "                  where d.iodtlid = c.IODTLID\n"
				+ "                    and d.sadtlid2 = e.salesdtlid) +\n"
				+ "               (select nvl(sum(nvl(g.goodsqty, 0)), 0)\n"
				+ "                   from bms_fetch_to_saio f, bms_tr_fetch_dtl g\n"
				+ "                  where f.iodtlid = c.iodtlid\n" + "                    and f.FETCHDTLID = g.fetchdtlid) -\n"
				+ "               (select nvl(sum(nvl(-k.goodsqty, 0)), 0)\n" + "                   from bms_fetch_to_saio h,\n"
				+ "                        bms_rg_to_saback  r,\n" + "                        bms_st_rg_dtl     j,\n"
				+ "                        bms_sa_dtl        k\n" + "                  where h.iodtlid = c.IODTLID\n"
				+ "                    and j.fetchdtlid = h.fetchdtlid\n" + "                    and k.salesdtlid = r.salesdtlid\n"
				+ "                    and j.rgdtlid = r.rgdtlid)) backQty,\n" + "               c.lotid,\n"
				+ "               a.salesdtlid,\n" + "               m.memo,\n" + "               m.deptid,\n"
				+ "               m.salesdeptid,\n" + "               a.storageid,\n" + "               a.batchid,\n"
				+ "               a.goodsqty,\n" + "               a.goodsstatusid,\n" + "               a.dtlmemo,\n"
				+ "               a.goodsdtlid,\n" + "               a.priceid,\n" + "               a.unitprice,a.goodsid,\n"
				+ "               a.batchprice,c.iodtlid,a.customdiscount,a.highpriceflag,m.confirmdate,a.sa_highid,c.dtlgoodsqty,a.taxesunitprice,a.baseprice, m.entryid,m.customid,m.satypeid,a.allowbackflag\n"
				+ "          FROM bms_sa_dtl a, bms_st_io_doc b, bms_st_io_dtl c, bms_sa_doc m\n"
				+ "         WHERE a.salesdtlid = b.sourceid\n" + "           and b.comefrom = 3\n"
				+ "           and b.inoutid = c.inoutid\n" + "           and a.salesid = m.salesid) tmp\n" + " WHERE 1 = 1\n" + "   and nvl(allowbackflag, 1) = 1\n"
				+ "   and satypeid = 1\n" + "   and nvl(goodsqty, 0) > backQty\n" + "   and tmp.customid = :customid\n" + "   and tmp.entryid = :entryid\n"
				+ "   and tmp.lotid = :lotid\n" + "   and tmp.goodsid = :goodsid\n" + "   and tmp.unitprice = :unitprice\n" + " order by tmp.goodsqty desc";

		// These are bound after the select was built; any key already in paramap is overwritten.
		paramap.put("lotid", lotid);
		paramap.put("customid", customid);
		paramap.put("entryid", entryid);
		paramap.put("goodsid", goodsid);
		paramap.put("unitprice", unitprice);

		List<EOTMap> salesdtlList = dao.executeSelect(sql, paramap);

		if (salesdtlList == null || salesdtlList.size() <= 0) {
			throw new EOTException("选中的单据没有可销退的销售发货单");
		}

		// Department, storage and sales department for the header come only from the first row,
		// which has the largest quantity.
		EOTMap firstmap = salesdtlList.get(0);
		Long deptid = firstmap.getLong("deptid");
		Long storageid = firstmap.getLong("storageid");
		Long salesdeptid = firstmap.getLong("salesdeptid");

		String storageSql = " select phystoreid from bms_st_def t where t.storageid=:storageid";

		paramap.put("storageid", storageid);

		// The physical store of that storage becomes the header's storer. A missing storage
		// definition aborts before anything is saved.
		List<EOTMap> storageList = dao.executeSelect(storageSql, paramap);

		if (storageList == null || storageList.size() <= 0) {
			throw new EOTException("根据ID【" + storageid + "】未找到保管账记录");
		}

		EOTMap storagemap = storageList.get(0);
		Long phystoreid = storagemap.getLong("phystoreid");

		SaRetRequest saRetRequest = new SaRetRequest();

		saRetRequest.setUsestatus(PubConstant.saRetReq.DOC_USESTATUS_TEMPORARY);
		saRetRequest.setCredate(getServerDate());
		saRetRequest.setEntryid(entryid);
		saRetRequest.setInputmanid(getServerUserid());
		saRetRequest.setFetchtype(2L);
		saRetRequest.setComefrom(4L);

		saRetRequest.setStorerid(phystoreid);
		saRetRequest.setStorageid(storageid);
		saRetRequest.setCompanyid(customid);
		saRetRequest.setSalesdeptid(salesdeptid);

		saRetRequest.setDeptid(deptid);
		saRetRequest.setCompanyname(custom.getCustomname());
		saRetRequest.setMemo("由平台退货生成");

		// entryid and customid are already in paramap from the shipment query, so no new binding
		// is needed. The first salesperson row is used.
		String salerSql = " SELECT t.salerid FROM pub_custom_to_saler t WHERE t.entryid=:entryid and t.customid=:customid ";

		List<EOTMap> salerList = dao.executeSelect(salerSql, paramap);

		if (salerList == null || salerList.size() <= 0) {
			throw new EOTException("未取到业务员信息");
		}

		EOTMap salermap = salerList.get(0);
		Long salerid = salermap.getLong("salerid");

		saRetRequest.setSalerid(salerid);

		// The header is saved first so its generated fetchid can be read back and stamped on every
		// detail line and on the platform record.
		dao.save(saRetRequest);

		Long fetchid = saRetRequest.getFetchid();

		// Counts down the requested return quantity. Lines are consumed until it reaches zero or
		// the shipment rows run out, and no error is raised if rows run out first.
		BigDecimal unfetchedqty = goodsqty;
		for (int i = 0; i < salesdtlList.size(); i++) {
			EOTMap imap = salesdtlList.get(i);

			String imemo = imap.getString("memo");
			// A null memo is replaced so the indexOf check below cannot throw.
			if (imemo == null) {
				imemo = "memo";
			}
			// skip sales documents produced by a tax-rate adjustment
			if (imemo.indexOf("由税率调整产生") >= 0) {
				continue;
			}
			Long isalesdtlid = imap.getLong("salesdtlid");
			Long ibatchid = imap.getLong("batchid");
			Long igoodsstatusid = imap.getLong("goodsstatusid");
			Long igoodsdtlid = imap.getLong("goodsdtlid");
			Long ipriceid = imap.getLong("priceid");
			Long iiodtlid = imap.getLong("iodtlid");
			Long ihighpriceflag = imap.getLong("highpriceflag");
			Long isa_highid = imap.getLong("sa_highid");
			BigDecimal igoodsqty = imap.getBigDecimal("goodsqty");
			BigDecimal iunitprice = imap.getBigDecimal("unitprice");
			BigDecimal ibatchprice = imap.getBigDecimal("batchprice");
			BigDecimal icustomdiscount = imap.getBigDecimal("customdiscount");
			BigDecimal idtlgoodsqty = imap.getBigDecimal("dtlgoodsqty");
			BigDecimal itaxesunitprice = imap.getBigDecimal("taxesunitprice");
			BigDecimal ibaseprice = imap.getBigDecimal("baseprice");
			BigDecimal ibackQty = imap.getBigDecimal("backQty");
			String idtlmemo = imap.getString("dtlmemo");
			Date confirmdate = imap.getDate("confirmdate");

			SaRetRequestDtl saRetRequestDtl = new SaRetRequestDtl();

			saRetRequestDtl.setGoodsid(goodsid);
			saRetRequestDtl.setUsestatus(PubConstant.saRetReq.DTL_USESTATUS_NOTARRIVED);
			saRetRequestDtl.setBatchid(ibatchid);
			saRetRequestDtl.setLotid(lotid);
			saRetRequestDtl.setSaleqty(igoodsqty);
			saRetRequestDtl.setGoodsstatusid(igoodsstatusid);
			saRetRequestDtl.setDtlmemo(idtlmemo);

			saRetRequestDtl.setGoodsdtlid(igoodsdtlid);
			saRetRequestDtl.setPriceid(ipriceid);

			saRetRequestDtl.setSaledtlid(isalesdtlid);
			saRetRequestDtl.setUnitprice(iunitprice);
			saRetRequestDtl.setBatchprice(ibatchprice);

			saRetRequestDtl.setIodtlid(iiodtlid);
			saRetRequestDtl.setCustomdiscount(icustomdiscount);
			saRetRequestDtl.setHighpriceflag(ihighpriceflag);
			saRetRequestDtl.setCkdate(confirmdate);
			saRetRequestDtl.setSahighid(isa_highid);

			BigDecimal tmpcanFetQty = DoubleArith.sub(idtlgoodsqty, ibackQty);
			BigDecimal canFetQty = null;

			if (tmpcanFetQty.compareTo(unfetchedqty) >= 0) {
				canFetQty = unfetchedqty;
			} else {
				canFetQty = tmpcanFetQty;
			}

			saRetRequestDtl.setGoodsqty(canFetQty);
			saRetRequestDtl.setCanBackQty(canFetQty);

			// Amounts are unit price times allotted quantity at two decimals, e.g. 12.5 × 6 =
			// 75.00. The taxed and base totals below are set only when the shipment line has those
			// prices.
			BigDecimal total_line = DecimalHelper.multi(iunitprice, canFetQty, 2);

			saRetRequestDtl.setTotal_line(total_line);

			if (itaxesunitprice != null) {
				saRetRequestDtl.setTaxesunitprice(itaxesunitprice);
				saRetRequestDtl.setTaxes_total_line(DecimalHelper.multi(itaxesunitprice, canFetQty, 2));
			}

			if (ibaseprice != null) {
				saRetRequestDtl.setBaseprice(ibaseprice);
				saRetRequestDtl.setBase_total_line(DecimalHelper.multi(ibaseprice, canFetQty, 2));
			}

			// Each detail line gets its own batch number from the sequence, zero-padded to twelve
			// digits, e.g. 42 becomes WMS-000000000042.
			Long seqValue = getSeqValue("WMS_BATCHNO_SEQ");
			String format = String.format("%012d", seqValue);
			saRetRequestDtl.setBatchno("WMS-" + format);
			saRetRequestDtl.setBackreasoninfo(zxreason);
			saRetRequestDtl.setBackwhyid(5L);

			saRetRequestDtl.setFetchid(fetchid);

			dao.save(saRetRequestDtl);

			// Called once per saved detail line, after it has been given the header's fetchid.
			updaterelate(saRetRequestDtl);

			unfetchedqty = unfetchedqty.subtract(canFetQty);

			// Stops once the full quantity is covered, so the remaining shipment lines get no
			// detail.
			if (unfetchedqty.compareTo(BigDecimal.ZERO) <= 0) {
				break;
			}
		}

		// 更新平台退货关联的销退申请单
		String updateSql = " update FR_SABACK_DTL t set t.fetchid=:fetchid where t.seqid=:seqid";

		// seqid is still bound from the first query, so only fetchid is added. Marking the record
		// also blocks later calls through the fetchid check.
		paramap.put("fetchid", fetchid);

		dao.executeUpdate(updateSql, paramap);

		// The entity is updated too, so the caller sees the link without reloading.
		entity.setFetchid(fetchid);

		return entity;
	}

}
