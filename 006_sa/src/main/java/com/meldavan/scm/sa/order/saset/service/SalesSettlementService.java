/*
 * Manages sales settlement documents (a header plus lines) across saving, confirming and reversing
 * a confirmation, plus some invoice-number and tax-number helpers. When a line is saved, it is
 * linked to a sales detail through a Sales2Settle row, or, for a correcting line, to its original
 * line through BMS_SA_RED_SET; setSaDtl then recomputes that sales detail's settled figures from
 * the links. Confirming locks the document, validates the lines, marks the document formal,
 * creates fee results and certificate temp rows, and turns the payment rows into receipts through
 * pf_genrec or pf_genprerec. unconfirm checks that nothing downstream has been posted or
 * collected, then removes those artefacts and returns the document to temporary status.
 */
package com.meldavan.scm.sa.order.saset.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.price.service.CheckPriceService;
import com.meldavan.scm.pub.base.bank.domain.Bank;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SaSetType;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.constant.SaType;
import com.meldavan.scm.pub.constant.Set_Mode;
import com.meldavan.scm.pub.service.CreditBillTmpService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;
import com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRepDtl;
import com.meldavan.scm.sa.order.salesetrep.service.SaleSetRepService;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.sareceivemoney.service.SaReceiveMoneyDtlService;
import com.meldavan.scm.sa.order.sareceivemoney.service.SaReceiveMoneyService;
import com.meldavan.scm.sa.order.saset.dao.SalesSettlementDao;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;
import com.meldavan.scm.sa.order.saset.domain.SaSetConfirm;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDoc;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmp;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRec;
import com.meldavan.scm.sa.service.SaService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name salesSettlementService. The class-level Transactional annotation
 * puts each public call in a transaction, so the select-for-update row locks taken inside confirm
 * are held until that transaction ends.
 */
@Service("salesSettlementService")
@Transactional
public class SalesSettlementService extends SaService {
	Logger logger=Logger.getLogger(SalesSettlementService.class);
	/**
	 * Injected through setDao with the salesSettlementDao bean. pf_genrec and pf_genprerec cast it
	 * to SalesSettlementDao to call findsaSetDtlLock, so it must be an instance of that class.
	 */
	private EOTDao dao;
	/**
	 * Used only inside confirm, and only when the caller passes checkPrice as the exact string
	 * true.
	 */
	@Autowired
	@Qualifier("checkPriceService")
	private CheckPriceService checkPriceService;

	/**
	 * Receives the new receipts and their lines through its before/after save hooks, posts
	 * generated receipts through confirm, and adjusts settlement lines during reversal through
	 * updSaSetDtl.
	 */
	@Autowired
	@Qualifier("saReceiveMoneyService")
	private SaReceiveMoneyService saReceiveMoneyService;
	/**
	 * Used by unconfirm to invalidate a cash receipt line that was generated for a settlement
	 * line.
	 */
	@Autowired
	@Qualifier("saReceiveMoneyDtlService")
	private SaReceiveMoneyDtlService saReceiveMoneyDtlService;

	@Autowired
	@Qualifier("creditBillTmpService")
	public CreditBillTmpService creditBillTmpService;	
	
	/**
	 * invalidSaleSetRep uses it to unconfirm a formal adjustment document before invalidating that
	 * document's line.
	 */
	@Autowired
	@Qualifier("saleSetRepService")
	public SaleSetRepService saleSetRepService;

	
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("salesSettlementDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Compares status as an optimistic check: a save is rejected when the stored settlement's
	 * usestatus differs from the one the client submitted, for example when the document was
	 * confirmed after the client loaded it. A null stored status skips the check, and any other
	 * entity type goes straight to the parent check.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof SalesSettlement) {
			SalesSettlement salesSettlement = (SalesSettlement) dbEntity;
			Long usestatus = salesSettlement.getUsestatus();
			SalesSettlement tmpsalesSettlement = (SalesSettlement) tmpTarget;
			Long tmpusestatus = tmpsalesSettlement.getUsestatus();
			if (usestatus != null && !usestatus.equals(tmpusestatus)) {
				throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
			}
		}
		super.checkCanSave(dbEntity, tmpTarget);
	}

	/**
	 * Validates headers and lines before they are written and removes a line's old links before a
	 * modify or delete. An existing header may only be saved while its status is temporary, with
	 * null counting as temporary; a new header copies the customer's name. A line needs a non-zero
	 * quantity and a positive price, or a non-negative price under sa0. A modified or deleted line
	 * then loses its red-set or Sales2Settle link and its sales detail is recomputed, so
	 * afterSaveEntity can rebuild the link from the new values.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		try {
			if (entity instanceof SalesSettlement) {
				SalesSettlement setdoc = (SalesSettlement) entity;
				Long sasettleid = setdoc.getSasettleid();
				// Only headers that already exist are status-checked, because a new header has no
				// stored status to protect.
				if (setdoc.getDbStatus() != EOTConstant.DBSTATUS_NEW.intValue()) {
					Long docusestatus = setdoc.getUsestatus();
					docusestatus = docusestatus == null ? SaSettlementUsestatus.TEMPORARY
							: docusestatus;
					if (!docusestatus.equals(SaSettlementUsestatus.TEMPORARY)) {
						throw new EOTException(
								new StringBuilder(
										"保存结算单失败，原因：\n总单ID为")
										.append(sasettleid)
										.append("的结算单已确定或作废，不可以新增、修改、删除！")
										.toString());
					}
				} else {
					// A new header must arrive with its customer loaded. A null customer raises a
					// null pointer here, which the catch block reports as the generic save
					// failure.
					setdoc.setCustomname(setdoc.getCustomer().getCustomname());
				}
			}
			if (entity instanceof SalesSettlementDtl) {
				SalesSettlementDtl setdtl = (SalesSettlementDtl) entity;
				Long sasettleid = setdtl.getSasettleid();
				// The header is read only to get entryid, which is needed for the sa0 lookup
				// below. It is always read from the database, even when the header is saved in the
				// same request.
				SalesSettlement setdoc = (SalesSettlement) getDao().findByPK(
						SalesSettlement.class, "sasettleid", sasettleid);
				BigDecimal goodsqty = setdtl.getGoodsqty();
				BigDecimal unitprice = setdtl.getUnitprice();
				// Only a null quantity or one equal to zero is rejected; negative quantities pass
				// this check.
				if (goodsqty == null
						|| DoubleArith.compareTo(goodsqty, BigDecimal.ZERO) == 0) {
					throw new EOTException("保存结算单失败，原因：\n结算数量不能等于0");
				}

				Long entryid = setdoc.getEntryid();
				// sa0 = "1" allows a zero unit price
				String sa0 = getSubSysParam(entryid, "sa0");
				// Under sa0 = 1 only a negative price fails, so 0.00 passes; under any other value
				// 0.00 also fails. A null unit price reaches DoubleArith.compareTo and is handled
				// however that helper handles null.
				if (!ObjectHelper.isNULL(sa0) && sa0.equals("1")) {
					if (DoubleArith.compareTo(unitprice, BigDecimal.ZERO) < 0) {
						throw new EOTException("保存结算单失败，原因：\n单价必须大于0");
					}
				} else {
					if (DoubleArith.compareTo(unitprice, BigDecimal.ZERO) <= 0) {
						throw new EOTException("保存结算单失败，原因：\n单价必须大于0");
					}
				}
				// New lines have no link rows yet, so unlinking only runs for lines that are being
				// modified or deleted.
				if (setdtl.getDbStatus() == EOTConstant.DBSTATUS_MODIFIED
						.intValue()
						|| setdtl.getDbStatus() == EOTConstant.DBSTATUS_DELETE
								.intValue()) {
					Long salesdtlid = null;
					Long sasettledtlid = setdtl.getSasettledtlid();

					Long correctflag = setdtl.getCorrectflag();
					// A correcting line (correctflag 1) is tied to its original line only through
					// BMS_SA_RED_SET, with its own id stored as redid, so only that row is removed
					// and no sales detail is recomputed here.
					if (!ObjectHelper.isNULL(correctflag)
							&& correctflag.equals(1L)) {
						String sql = "delete from BMS_SA_RED_SET where redid =:redid";
						Map params = new HashMap();
						params = new HashMap();
						params.put("redid", sasettledtlid);
						getDao().executeDelete(sql, params);
					} else {
						String hql = "from Sales2Settle as sa2set where sa2set.sasettledtlid=:sasettledtlid";
						Map params = new HashMap();
						params.put("sasettledtlid", sasettledtlid);

						// Every ordinary line that already exists must have a Sales2Settle row.
						// Without one, the save is refused instead of leaving the sales detail's
						// settled figures unchanged.
						List list2 = getDao().executeHqlSelect(hql, params);
						if (list2 == null || list2.size() <= 0) {
							throw new EOTException(
									new StringBuilder(
											"保存结算单失败，原因：\nID为")
											.append(sasettledtlid)
											.append("的销售结算细单没有找到对应关系记录，不能保存！")
											.toString());
						}
						Sales2Settle sales2Settle = (Sales2Settle) list2.get(0);
						Long salesdtlid2 = sales2Settle.getSalesdtlid();

						// The sales detail is attached to the line before its link row is deleted.
						// updaterelate reads it from the line after the save, and it would be lost
						// once the link is gone.
						SalesDtl salesDtl = (SalesDtl) dao.findByPK(
								SalesDtl.class, "salesdtlid", salesdtlid2);
						setdtl.setSalesDtl(salesDtl);

						
						salesdtlid = sales2Settle.getSalesdtlid();
						// The link is deleted before setSaDtl so the recomputed settled quantity
						// no longer includes this line's old values. For a modify, afterSaveEntity
						// then inserts a new link with the new quantity; for a delete, the link
						// stays removed.
						String sql = "delete from bms_sa_doctoset where sasettledtlid =:sasettledtlid";
						params = new HashMap();
						params.put("sasettledtlid", sasettledtlid);
						getDao().executeDelete(sql, params);
						setSaDtl(salesdtlid);
					}
				}
			}
		} catch (Exception e) {
			// Messages that already carry the save-failure prefix are passed on as they are. Any
			// other exception, null pointers included, becomes the generic save failure text, so
			// the real cause only appears in the printed stack trace.
			e.printStackTrace();
			if(e.getMessage()!=null&&e.getMessage().startsWith("保存结算单失败")){
				throw new EOTException(e.getMessage());
			} else {
				throw new EOTException("保存结算单失败!");
			}
		}

		// The parent hook runs only after validation passed and the old links were removed.
		super.beforeSaveEntity(entity);
	}
	

	/**
	 * After a header save, the header total is recomputed from its lines. After a line save,
	 * afterSave recomputes the header and then the line's link is recorded: a correcting line gets
	 * a BMS_SA_RED_SET row pointing at its original line, and any other line gets a new
	 * Sales2Settle row through updaterelate. Exceptions are rewrapped with the same prefix rule as
	 * in beforeSaveEntity.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		try {
			if (entity instanceof SalesSettlement) {
				BigDecimal totals = BigDecimal.ZERO;
				SalesSettlement salesSettlement = (SalesSettlement) entity;
				Long sasettleid = salesSettlement.getSasettleid();
				// The header total is the sum of the stored line totals, for example 100.00 and
				// -20.00 give 80.00, and no lines give 0. Unlike afterSave, a null total_line is
				// not treated as zero here; the resulting exception turns into the generic save
				// failure.
				List<SalesSettlementDtl> list = getDao().findByProperty(
						SalesSettlementDtl.class, "sasettleid", sasettleid);
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						SalesSettlementDtl salesSettlementDtl = list.get(i);
						BigDecimal total_line = salesSettlementDtl
								.getTotal_line();
						totals = totals.add(total_line);
						salesSettlement.setTotal(totals);
					}
				} else if (list == null || list.size() <= 0) {
					salesSettlement.setTotal(totals);
				}
				salesSettlement.getDbStatus();
			} else if (entity instanceof SalesSettlementDtl) {
				SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) entity;
				loggerToFile("销售结算单", salesSettlementDtl.getSasettledtlid().toString(),
						"保存——afterSaveEntity！");
				// afterSave runs before the link is written, so the header's total and dtl_lines
				// already include this line.
				afterSave(entity);
				Long correctflag = salesSettlementDtl.getCorrectflag();
				// a correcting line is recorded against the original line instead of a sales detail
				if (!ObjectHelper.isNULL(correctflag)
						&& correctflag.equals(1L)
						&& salesSettlementDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE
								.intValue()) {
					// The row stores the original line as sasettledtlid and the correcting line as
					// redid, which is the column beforeSaveEntity deletes by. seqid is taken from
					// the bms_sa_red_set_seq sequence.
					String sql = "insert into bms_sa_red_set\n"
							+ "   (sasettledtlid, redid, goodsqty, total_line, seqid)\n"
							+ "    values\n"
							+ "   (:sasettledtlid, :redid, :goodsqty, :total_line, bms_sa_red_set_seq.nextval)";
					Map param = new HashMap();
					param.put("sasettledtlid",
							salesSettlementDtl.getOldsasettledtlid());
					param.put("redid", salesSettlementDtl.getSasettledtlid());
					param.put("goodsqty", salesSettlementDtl.getGoodsqty());
					param.put("total_line", salesSettlementDtl.getTotal_line());
					getDao().excuteUpdate(sql, param);
				} else {
					loggerToFile("销售结算单", salesSettlementDtl.getSasettledtlid().toString(),
					"保存——updaterelate,调用函数设置对应关系！");
					// updaterelate returns immediately for deleted lines, so a delete keeps only
					// the unlinking that beforeSaveEntity already did.
					updaterelate(salesSettlementDtl);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			if(e.getMessage()!=null&&e.getMessage().startsWith("保存结算单失败")){
				throw new EOTException(e.getMessage());
			} else {
				throw new EOTException("保存结算单失败!");
			}
		}

		super.afterSaveEntity(entity);
	}

	/**
	 * Inserts the Sales2Settle link between a settlement line and the sales detail attached to it,
	 * then calls setSaDtl to validate and recompute that detail. Deleted lines are skipped. The
	 * detail must already be attached to the line: for modified lines beforeSaveEntity attaches
	 * it, and confirm does so for correcting lines. A detail without an id is refused. The link
	 * copies the line's quantity and line total, which setSaDtl then sums.
	 */
	private void updaterelate(SalesSettlementDtl salesSettlementDtl) throws Exception {
		if(salesSettlementDtl.getDbStatus() == EOTConstant.DBSTATUS_DELETE.intValue()) {
			return;
		}
		SalesDtl salesDtl = salesSettlementDtl.getSalesDtl();
		Long salesdtlid = null;
		if (salesDtl != null) {
			salesdtlid = salesDtl.getSalesdtlid();
		}
		if (salesdtlid == null) {
			salesdtlid = salesDtl.getSalesdtlid();
		}
		if (salesdtlid == null) {
			throw new EOTException("保存结算单失败，原因：\n没有销售发货单细单");
		}
		// The detail is reloaded by id, so the link references the persistent instance rather than
		// the object carried on the line.
		salesDtl = (SalesDtl) dao.findByPK(SalesDtl.class, "salesdtlid",
				salesdtlid);

		BigDecimal goodsqty = salesSettlementDtl.getGoodsqty();
		BigDecimal total_line = salesSettlementDtl.getTotal_line();
		try {
			Sales2Settle sales2Settle = new Sales2Settle();
			sales2Settle.setSasettledtlid(salesSettlementDtl.getSasettledtlid());
			sales2Settle.setSalesSettlementDtl(salesSettlementDtl);
			sales2Settle.setSalesdtlid(salesdtlid);
			sales2Settle.setSalesDtl(salesDtl);
			sales2Settle.setGoodsqty(goodsqty);
			sales2Settle.setTotal_line(total_line);
			loggerToFile("销售结算单", salesSettlementDtl.getSasettledtlid().toString(),
			"保存——,插入关系表 ！调用setSaDtl");
			// The link is saved before setSaDtl because setSaDtl reads the links back by
			// salesdtlid to sum their quantities.
			getDao().save(sales2Settle);
			setSaDtl(salesdtlid);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Validates and refreshes the settlement figures of one sales detail. It sums the quantities
	 * of all Sales2Settle links for the detail and refuses when the absolute sum exceeds the
	 * absolute sales quantity: links of 6 and 5 against a detail of 10 give 11 and fail, while -4
	 * against -10 passes. SQL then rewrites settleqty, settlemoney and the unsettled remainders,
	 * the detail's bms_sa_dtl_tmp row is renewed, and settleflag is recalculated.
	 */
	public void setSaDtl(Long salesdtlid) throws Exception {
		try {
			List<Sales2Settle> sales2Settles = getDao().findByProperty(
					Sales2Settle.class, "salesdtlid", salesdtlid);
			// A link with a null quantity counts as zero in this sum.
			BigDecimal settleqty = BigDecimal.ZERO;
			for (int i = 0; i < sales2Settles.size(); i++) {
				Sales2Settle sales2Settle = sales2Settles.get(i);
				BigDecimal tmpsettleqty = sales2Settle.getGoodsqty();
				tmpsettleqty = tmpsettleqty == null ? BigDecimal.ZERO
						: tmpsettleqty;
				settleqty = settleqty.add(tmpsettleqty);
			}

			String hql = "from SalesDtl as dtl where dtl.salesdtlid =:salesdtlid";
			Map params = new HashMap();
			params.put("salesdtlid", salesdtlid);
			List sadtllist = getDao().executeHqlSelect(hql, params);
			if (sadtllist != null && sadtllist.size() > 0) {
				SalesDtl salesDtl = (SalesDtl) sadtllist.get(0);
				BigDecimal sagoodsqty = salesDtl.getGoodsqty();
				String sql = "";
				// Only absolute values are compared, so positive and negative details are checked
				// the same way, and the signs of the links and the detail are never compared.
				if (DoubleArith.compareTo(DoubleArith.abs(settleqty),
						DoubleArith.abs(sagoodsqty)) > 0) {
					throw new EOTException("保存结算单失败，原因：\n结算单的数量大于销售单的数量");
				} else {
					
					loggerToFile("销售结算单", salesdtlid.toString(),
					"更新——bms_sa_dtl ！");
					// recompute settled / unsettled quantity and money of the sales detail
					sql = " update bms_sa_dtl a "
							+ " set a.settleqty  = (select sum(c.goodsqty) from bms_sa_doctoset b, bms_sa_settle_dtl c "
							+ "                        where b.salesdtlid = a.salesdtlid "
							+ "                          and b.sasettledtlid = c.sasettledtlid), "
							+ "     a.settlemoney = (select sum(c.total_line) from bms_sa_doctoset b, bms_sa_settle_dtl c "
							+ "                        where b.salesdtlid = a.salesdtlid "
							+ "                          and b.sasettledtlid = c.sasettledtlid), "
							+ " a.nosettlesqty = (a.goodsqty - (select sum(c.goodsqty) from bms_sa_doctoset b, bms_sa_settle_dtl c "
							+ "                        where b.salesdtlid = a.salesdtlid "
							+ "                          and b.sasettledtlid = c.sasettledtlid)), "
							+ " a.nosettlemoney = (a.total_line - (select sum(c.total_line) from bms_sa_doctoset b, bms_sa_settle_dtl c where b.salesdtlid = a.salesdtlid "
							+ "                        and b.sasettledtlid = c.sasettledtlid)) "
							+ " where a.salesdtlid = :salesdtlid";

					// The SQL sums bms_sa_settle_dtl values through bms_sa_doctoset rather than
					// the link quantities summed above. When no link remains, the SQL sums are
					// null, so settleqty and settlemoney become null, and so do both unsettled
					// columns, because goodsqty minus null is null in SQL.
					getDao().executeUpdate(sql, params);
					// Deleting and then saving leaves a single bms_sa_dtl_tmp row for every sales
					// detail touched here.
					sql = "delete from bms_sa_dtl_tmp where salesdtlid =:salesdtlid";
					getDao().executeDelete(sql, params);
					SaDtlTmp sadtltmp = new SaDtlTmp();
					sadtltmp.setSalesdtlid(salesdtlid);
					getDao().save(sadtltmp);
					
					loggerToFile("销售结算单", salesdtlid.toString(),
					"更新——settleflag状态 ！");
					// The flag is first set to 1 and then reset to 0 unless the settled quantity,
					// with null read as 0, equals the sales quantity. A detail of 10 with 10
					// settled ends at 1; with 6 settled, or with none, it ends at 0.
					sql = "update bms_sa_dtl set settleflag = 1 where salesdtlid =:salesdtlid ";
					params = new HashMap();
					params.put("salesdtlid", salesdtlid);
					getDao().executeUpdate(sql, params);

					sql = "update bms_sa_dtl set settleflag = 0 where salesdtlid =:salesdtlid and  nvl(settleqty,0)<>goodsqty ";

					getDao().executeUpdate(sql, params);

				}
			} else {
				throw new EOTException(
						new StringBuilder(
								"保存结算单失败，原因：\n没有找到ID为")
								.append(salesdtlid).append("的销售细单")
								.toString());
			}
		} catch (Exception e) {
			// Exceptions are rethrown unchanged; the catch blocks of the save hooks and of confirm
			// decide the final message.
			throw e;
		}
	}

	/**
	 * Runs confirm as the current ERP server user. That user becomes the receipts' input man, the
	 * receiving saler on receipt lines, and the allow-man on released dispatch lines.
	 */
	public EOTEntity confirmSalesSettlement(EOTEntity entity, String checkPrice,
			List<SaSetConfirm> saSetConfirms) throws Exception {
		return confirm(entity, checkPrice, getErpServerUser(), saSetConfirms);
	}

	/**
	 * Turns a temporary settlement into a formal one. Workflow approval runs first and must report
	 * completion. The header and lines are then locked and re-read. For settype 1, each valid line
	 * is validated: correcting lines are relinked, goods must exist and may need a tax number,
	 * prices may be checked, and lines from sales-type documents must trace to an outbound record
	 * and a dispatch line. The header is then marked confirmed, fee results and certificate temp
	 * rows are created, payments become receipts, and each linked sales detail's received money is
	 * refreshed.
	 */
	private EOTEntity confirm(EOTEntity entity, String checkPrice,
			Employee userinfo, List<SaSetConfirm> saSetConfirms) throws Exception {
		try {
			SalesSettlement salesSettlement = (SalesSettlement) entity;
			String eot_message = null;
			// A failure inside wfDoApprove is only printed. eot_message then stays null, and the
			// check below lets confirmation go on.
			try {
				String wf_name = getRoleOpParams("salesSettlement", "wf_name",
						getServerUserinfo().getRole().getRoleid());
				EntityProperty property = new EntityProperty(
						SalesSettlement.class, "sasettleid", wf_name);
				this.wfDoApprove(salesSettlement, property,
						new HashMap<String, Object>());
				eot_message = salesSettlement.getEot_message();
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// Confirmation is blocked only when a message exists and differs from the
			// approval-complete text.
			if (eot_message != null && !eot_message.equals("审批完成！")) {
				throw new EOTException("审批未完成不能进行确定！");
			}
			Long sametransid = null;
			Long sasettleid = salesSettlement.getSasettleid();
			
			// lock the settlement row
			String sql = "select * from bms_sa_settle_doc t where t.sasettleid=:sasettleid for update";
			Map params = new HashMap();
			params.put("sasettleid", sasettleid);
	    	getDao().executeSelect(sql, params);
			
			// The header is re-read after the lock, so the status check below sees the locked
			// database row and not the caller's copy.
			salesSettlement = (SalesSettlement) dao.findByPK(
					SalesSettlement.class, "sasettleid", sasettleid);
			if (salesSettlement == null) {
				throw new EOTException(new StringBuilder("ID为").append(sasettleid)
						.append("的销售结算单没有找到！").toString());
			}
			salesSettlement.getEntry();
			Long entryid = salesSettlement.getEntryid();
			Long usestatus = salesSettlement.getUsestatus();
			// Unlike beforeSaveEntity, a null status is mapped to 0L here, not to TEMPORARY,
			// before the comparison.
			usestatus = usestatus == null ? 0L : usestatus;
			SettleType settleType = salesSettlement.getSettleType();
			if (!usestatus.equals(SaSettlementUsestatus.TEMPORARY)) {
				throw new EOTException(new StringBuilder("ID为").append(sasettleid)
						.append("的销售结算单不是临时状态，不能确定！").toString());

			}
			boolean haveEphedirne = false;

			if (haveEphedirne) {
				if (settleType == null || settleType.getSettletypeid() < 0L) {
					throw new EOTException("药品中含有麻黄碱类药品但无法检索支付类型");
				}
				Long cashFlag = settleType.getCashflag();
				if (cashFlag != null && cashFlag.equals(1L)) {
					throw new EOTException("细单中有麻黄碱类药品，不允许现金结账");
				}
			}
			// A null sa_mode counts as 0; it only selects between the two certificate branches
			// below.
			Long sa_mode = salesSettlement.getSa_mode();
			sa_mode = sa_mode == null ? 0L : sa_mode;

			// Locks every line of this document until the transaction ends, before the lines are
			// loaded. At this point params still holds only sasettleid.
			sql = "select * from bms_sa_settle_dtl where sasettleid = :sasettleid  for update";
	    	getDao().executeSelect(sql, params);
	    	
	    	
			List<SalesSettlementDtl> salesSettlementDtls = dao.findByProperty(
					SalesSettlementDtl.class, "sasettleid", sasettleid);
			
			if (salesSettlementDtls != null && salesSettlementDtls.size() > 0) {
				Long salesdtlid = null;
				Long satypeid = null;
				Long initflag = null;
				Goods goods = null;
				Long settype = salesSettlement.getSettype();
				// Read once per confirm. A value of 1 makes a goods tax number mandatory for every
				// checked line.
				String saSettleGoodsTexNumber = getSubSysParam(getSubsystemid(), "saSettleGoodsTexNumber");	
		        // Line validation runs only for settype 1; other types go straight to marking the
		        // document confirmed. A null settype raises a null pointer here, which is reported
		        // as the generic confirm failure.
		        if (settype.equals(1L)) {
		        	for (int k = 0; k < salesSettlementDtls.size(); k++) {

						SalesSettlementDtl salesSettlementDtl = salesSettlementDtls
								.get(k);
						Long correctflag = salesSettlementDtl.getCorrectflag();
						// A correcting line gets its Sales2Settle link only now, pointing at the
						// original line's sales detail. updaterelate then runs setSaDtl, so the
						// correcting quantity is counted against that detail and must keep it
						// within its sales quantity.
						if (!ObjectHelper.isNULL(correctflag)
								&& correctflag.equals(1L)) {
							Long oldsasetdtlid = salesSettlementDtl
									.getOldsasettledtlid();
							String hql = "from Sales2Settle as sa2set where sa2set.sasettledtlid=:sasettledtlid";
							params = new HashMap();
							params.put("sasettledtlid", oldsasetdtlid);
							List list2 = getDao().executeHqlSelect(hql, params);
							if (list2 == null || list2.size() <= 0) {
								throw new EOTException(
										new StringBuilder(
												"确定失败，原因：\n冲红原单ID为")
												.append(oldsasetdtlid)
												.append("的销售结算冲红细单没有找到对应关系记录，不能确定！")
												.toString());
							}
							Sales2Settle sales2Settle = (Sales2Settle) list2
									.get(0);
							Long salesdtlid2 = sales2Settle.getSalesdtlid();

							SalesDtl salesDtl = (SalesDtl) dao.findByPK(
									SalesDtl.class, "salesdtlid", salesdtlid2);
							salesSettlementDtl.setSalesDtl(salesDtl);
							updaterelate(salesSettlementDtl);
						}
						// Invalid lines skip all of the checks below. A correcting line is
						// relinked above even when it is invalid.
						Long invalidflag = salesSettlementDtl.getInvalidflag();
						if (invalidflag != null
								&& invalidflag.equals(1L)) {
							continue;
						}
						goods = salesSettlementDtl.getGoods();
						if (goods == null || goods.getGoodsid() < 0L) {
							throw new EOTException("没有查到货品信息!");
						}
						// The first line whose goods are ephedrine-controlled ends the validation
						// loop, so the lines after it are not checked for tax number, price or
						// outbound records.
						if (GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE
								.equals(goods.getSpecialcontrol())) {
							haveEphedirne = true;
							break;
						}
						// The goods are reloaded because the tax number and name must come from
						// the stored goods record.
						goods = (Goods) dao.findByPK(Goods.class, "goodsid",
								goods.getGoodsid());
						String texnumber = goods.getTaxnumber();
						if(saSettleGoodsTexNumber!=null&&saSettleGoodsTexNumber.equals("1")&&ObjectHelper.isNULL(texnumber)) {
							throw new EOTException("请先维护货品【"+goods.getGoodsname()+"】的税号");
						}
						// The price check runs only for the exact string true. checkSA receives
						// the goods id, the line's unit price and the header's entryid, and
						// confirmation stops when it returns false.
						if("true".equals(checkPrice)) {
							Long goodsid = goods.getGoodsid();
							BigDecimal price = salesSettlementDtl.getUnitprice();
							if(!checkPriceService.checkSA(goodsid, price,entryid)){
								throw new EOTException("结算单价应高于批发最低限价，高于国家零售价");					
							}
						}

						Long sasettledtlid = salesSettlementDtl.getSasettledtlid();
						// Only the first Sales2Settle row is used, so a line is expected to have
						// exactly one link.
						List<Sales2Settle> sales2Settles = getDao()
								.findByProperty(Sales2Settle.class,
										"sasettledtlid", sasettledtlid);
						if (sales2Settles == null || sales2Settles.size() <= 0) {
							throw new EOTException(new StringBuilder("结算细单ID：").append(
									sasettledtlid).append("没有找到对应的关系表").toString());
						}
						Sales2Settle sales2Settle = sales2Settles.get(0);
						salesdtlid = sales2Settle.getSalesdtlid();
						
						if (salesdtlid == null) {
							throw new EOTException(new StringBuilder("结算细单ID：").append(
									sasettledtlid).append("没有找到对应的销售发货单细单！")
									.toString());
						}
						// The sales document is found through its detail, and the detail id is
						// concatenated into the HQL.
						String hql = new StringBuilder(
								"select doc from SalesDoc as doc ,SalesDtl as dtl where doc.salesid =dtl.salesid and dtl.salesdtlid=")
								.append(salesdtlid).toString();
						List sadocList = getDao().executeHqlSelect(hql);
						if (sadocList == null) {
							throw new EOTException(new StringBuilder("结算细单ID：")
									.append(sasettledtlid)
									.append("没有找到对应的销售发货单！")
											.toString());
						}
						SalesDoc salesDoc = (SalesDoc) (sadocList.get(0));
						if (salesDoc == null || salesDoc.getSalesid() < 0L) {
							throw new EOTException(new StringBuilder("结算细单ID：").append(
									sasettledtlid).append("没有找到对应的销售发货单！")
									.toString());
						}
						satypeid = salesDoc.getSatypeid();
						initflag = salesDoc.getInitflag() == null ? 0L
								: salesDoc.getInitflag();
						Long comefrom = salesDoc.getComefrom();
						comefrom = comefrom == null ? 0L : comefrom;

						satypeid = satypeid == null ? 0L : satypeid;
						// The outbound checks apply only to documents whose type equals SaType.SA,
						// whose comefrom is not 9 and that are not initial. A null type, comefrom
						// or initflag counts as 0.
						if (satypeid.equals(SaType.SA) && !comefrom.equals(9L)
								&& !initflag.equals(1L)) {
							params = new HashMap();
							params.put("sourceid", salesdtlid);
							params.put("comefrom", 3L);
							// The pending outbound record (comefrom 3, sourceid equal to the sales
							// detail) is tried first, then the posted record with the same keys.
							// Whichever is found must carry a dispatch line id, and that
							// TrOrderDetail must exist.
							hql = "from IORecordTmp as iotmp where iotmp.sourceid=:sourceid and iotmp.comefrom=:comefrom";
							List<IORecordTmp> ioRecordTmps = getDao()
									.executeHqlSelect(hql, params);

							Long trdtlid = null;
							if (ioRecordTmps != null && ioRecordTmps.size() > 0) {
								IORecordTmp ioRecordTmp = ioRecordTmps.get(0);
								trdtlid = ioRecordTmp.getTrdtlid();
							} else {
								hql = "from IORecord as io where io.sourceid=:sourceid and io.comefrom=:comefrom";
								List<IORecord> ioRecords = getDao()
										.executeHqlSelect(hql, params);
								if (ioRecords == null || ioRecords.size() <= 0) {
									throw new EOTException(
											new StringBuilder(
													"没有找到结算细单(")
													.append(sasettledtlid)
													.append(")对应的销售发货单的出库单！")
													.toString());
								}
								IORecord ioRecord = ioRecords.get(0);
								trdtlid = ioRecord.getTrdtlid();
							}
							if (trdtlid == null || trdtlid.equals("")) {
								throw new EOTException(
										new StringBuilder(
												"结算细单(")
												.append(sasettledtlid)
												.append(")对应的出库单的调度单ID为空！")
												.toString());
							}
							TrOrderDetail trOrderDetail = (TrOrderDetail) dao
									.findByPK(TrOrderDetail.class, "trdtlid",
											trdtlid);
							if (trOrderDetail == null) {
								throw new EOTException(
										new StringBuilder(
												"没有找到结算细单(")
												.append(sasettledtlid)
												.append(")对应的调度细单！")
												.toString());
							}
						}
					}
				}
				// From here the document is formal: usestatus 1, the confirm date from the
				// database server clock, and the ERP server user as confirm man. The same sysdate
				// is later stamped on released dispatch lines and on advance-receipt lines.
				Date sysdate = dao.getServerSysDate();
				salesSettlement.setUsestatus(1L);
				salesSettlement.setConfirmdate(sysdate);
				salesSettlement.setConfirmMan(getErpServerUser());
				salesSettlement.setConfirmmanid(getErpServerUser()
						.getEmployeeId());
				this.update(salesSettlement);

				for (int k = 0; k < salesSettlementDtls.size(); k++) {
					SalesSettlementDtl salesSettlementDtl = salesSettlementDtls
							.get(k);
					salesSettlementDtl.getHighpriceflag();
					salesSettlementDtl.getBaseprice();
					salesSettlementDtl.getUnitprice();
				}

				
				// With genHosFee = 1, a fee record is made from the first BMS_SAREC_INFO row of
				// typeid 1 for this entry and customer. Its discount total is the settlement total
				// times the discount, rounded up to 2 places: 1000.00 × 0.035 gives 35.00, and
				// 333.33 × 0.015 = 4.99995 gives 5.00. When no row is found, no fee record is
				// made. entryid and customid are concatenated into the SQL.
				String genHosFee = getSubSysParam(getSubsystemid(), "genHosFee");	
				if(genHosFee!=null&&genHosFee.equals("1")){

					Long customid = salesSettlement.getCustomid();
					BigDecimal total2 = salesSettlement.getTotal();
					Date credate = dao.getServerSysDate();
					String sql2 = " select a.discount,a.seqid,a.salername,b.area,a.settledays from BMS_SAREC_INFO a,pub_entry_customer b where  a.customid=b.customid and a.entryid=b.entryid and a.typeid=1 and a.entryid= "
							+ entryid + " and a.customid= " + customid;
					EOTMap map = new EOTMap();
					List sasetlist = dao.executeSelect(sql2, map);
					if (sasetlist != null && sasetlist.size() != 0) {
						EOTMap samap = (EOTMap) sasetlist.get(0);
						BigDecimal discount = samap.getBigDecimal("discount");
						Long seqid = samap.getLong("seqid");
						Long area = samap.getLong("area");
						String salername = samap.getString("salername");
						String settledays = samap.getString("settledays");
						Long typeid = 1L;
						Long inputmanid = salesSettlement.getInputmanid();
						BigDecimal discounttotal = total2.multiply(discount)
								.setScale(2, BigDecimal.ROUND_UP);
						genHosFee(seqid, customid, entryid, inputmanid,
								discount, salername, area, null, total2,
								discounttotal, credate, sasettleid, typeid,
								null, null, null, settledays);
					}
				}
				// Fee type 3 is the one that unconfirm later deletes, and it refuses to do so once
				// such a row has a non-zero usedtotal.
				genFeeResult(sasettleid,3L);
				
				// total_left is set once to the document total and never reduced, so each payment
				// row is measured against the full total and not against what earlier rows left.
				BigDecimal total = salesSettlement.getTotal();
				BigDecimal total_left = total;
				// A zero-total document takes its own branch. Both document certificates are made
				// first, in the order 0/2 then 3/3, then each line with a non-zero quantity gets
				// recfinflag 2 and its line certificate. Dispatch lines are not released, and no
				// bms_sa_settle_dtl_tmp rows are written.
				if (DoubleArith.compareTo(total, BigDecimal.ZERO) == 0) {
					// Each gencerttmp call gets its own id from bms_cert_dtl_tmp_trans_seq. The
					// only shared id is sametransid, used by the 3/3 document certificate and by
					// every receipt created in this confirm.
					Long transactionid1 = getSeqValue("bms_cert_dtl_tmp_trans_seq");
					gencerttmp(sasettleid, "BMS_SA_SETTLE_DOC", 0L, 2L,
							transactionid1);

					sametransid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
					gencerttmp(sasettleid, "BMS_SA_SETTLE_DOC", 3L, 3L,
							sametransid);

					for (int k = 0; k < salesSettlementDtls.size(); k++) {
						SalesSettlementDtl salesSettlementDtl = salesSettlementDtls
								.get(k);
						// The flag is set on every loaded line, including zero-quantity lines,
						// which then skip the certificate step.
						salesSettlementDtl.setRecfinflag(2L);
						BigDecimal goodsqty = salesSettlementDtl.getGoodsqty();
						Long sasettledtlid = salesSettlementDtl
								.getSasettledtlid();
						if (goodsqty == null
								|| goodsqty.compareTo(BigDecimal.ZERO) == 0) {
							continue;
						}

						if (sa_mode.equals(1L)) {
							if (createCertFlag(sasettledtlid)) {
								Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
								gencerttmp(sasettledtlid,
										"BMS_SA_SETTLE_DTL", 1L, 1L,
										transactionid);
							}
						} else {
							if (createCertFlag(sasettledtlid)) {
								Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
								gencerttmp(sasettledtlid,
										"BMS_SA_SETTLE_DTL", 1L, 1L,
										transactionid);
							}
						}
					}
					int rowcount = saSetConfirms.size();
					for (int j = 0; j < rowcount; j++) {
						SaSetConfirm saSetConfirm = saSetConfirms.get(j);
						BigDecimal money = saSetConfirm.getMoney();
						if (money == null
								|| money.compareTo(BigDecimal.ZERO) != 0) {
							continue;
						}
						saSetConfirm.getType();
						Bank bank = saSetConfirm.getBank();
						boolean allpayflag = false;
						if (DoubleArith.compareTo(money, total_left) == 0) {
							allpayflag = true;
						}

						pf_genrec(userinfo, salesSettlement,
								saSetConfirm.getSettletypeid(), bank, money,
								sametransid, allpayflag);
					}
					
					// Runs after the receipts exist, so each linked sales detail's totalRecMoney
					// includes the receipts created above.
					for (int j = 0; j < salesSettlementDtls.size(); j++) {
						SalesSettlementDtl salesSettlementDtl = salesSettlementDtls
								.get(j);
						
						Long settleDtlID = salesSettlementDtl.getSasettledtlid();
						
						List<Sales2Settle> sales2Settles = dao.findByProperty(
								Sales2Settle.class, "sasettledtlid", settleDtlID);
						if (sales2Settles != null && sales2Settles.size() > 0) {
							Sales2Settle sales2Settle = sales2Settles.get(0);
							Long salesdtlid2 = sales2Settle.getSalesdtlid();
							updateTotalRecMoney(salesdtlid2);
						}
					}
					
					return salesSettlement;
				} else {
					// For a non-zero total, the 0/2 document certificate comes first. Each valid
					// line then signs and may release its dispatch lines, gets its line
					// certificate and a bms_sa_settle_dtl_tmp row. Only after that are the 3/3
					// document certificate and the receipts created.
					Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
					gencerttmp(sasettleid, "BMS_SA_SETTLE_DOC", 0L, 2L,
							transactionid);
					for (int j = 0; j < salesSettlementDtls.size(); j++) {
						SalesSettlementDtl salesSettlementDtl = salesSettlementDtls
								.get(j);
						Long invalidflag = salesSettlementDtl.getInvalidflag();
						if (invalidflag != null
								&& invalidflag.equals(1L)) {
							continue;
						}
						Long sasettledtlid = salesSettlementDtl
								.getSasettledtlid();

						Long employeeId = userinfo.getEmployeeId();
						String employeeName = userinfo.getEmployeeName();
						// Marks as signed every dispatch line reached through a pending outbound
						// record with comefrom 3 and sourcetable 2 whose source is this line's
						// sales detail. The employee id and the line id are concatenated into the
						// SQL, and the employee name is bound as a parameter.
						sql = "update bms_tr_dtl t set t.signflowflag = 1,signformman ="
								+ employeeId
								+ ",signformmanname = :signformmanname"
								+ ",signflowtime=sysdate where t.trdtlid in"
								+ "(select a.trdtlid from bms_st_io_doc_tmp a,bms_sa_doctoset c "
								+ "where a.comefrom = 3 and a.sourcetable = 2 and a.sourceid =c.salesdtlid and c.sasettledtlid ="
								+ sasettledtlid + " )";
						Map signParams = new HashMap();
						signParams.put("signformmanname", String.valueOf(employeeName));
						dao.executeUpdate(sql, signParams);

						// Only sales documents with fix_mode 2 release their dispatch lines here.
						// Each matching dispatch line, and every pending outbound record on it, is
						// set to Preparestatus.ALLOWFIX, with the confirming user and sysdate
						// recorded on the dispatch line.
						sql = " select a.trdtlid as trdtlid,a.storageid from bms_st_io_doc_tmp a,bms_sa_doctoset c,bms_sa_doc doc,bms_sa_dtl dtl  where a.comefrom = 3 and a.sourcetable = 2 and a.sourceid =c.salesdtlid and c.sasettledtlid ="
								+ sasettledtlid
								+ " and c.salesdtlid = dtl.salesdtlid and dtl.salesid=doc.salesid and doc.fix_mode=2 ";
						List<Map> excuteResult = dao.executeSelect(sql);
						if (excuteResult != null && excuteResult.size() > 0) {
							int count = excuteResult.size();
							for (int k = 0; k < count; k++) {
								Long trdtlid = null;
								Long storageid = null;

								Map map = excuteResult.get(k);
								if (map.get("TRDTLID") == null
										|| "".equals(map.get("TRDTLID"))) {

								}
								trdtlid = new Long(map.get("TRDTLID")
										.toString());
								if (map.get("STORAGEID") == null
										|| "".equals(map.get("STORAGEID"))) {

								}
								storageid = new Long(map.get("STORAGEID")
										.toString());
								TrOrderDetail trOrderDetail = (TrOrderDetail) dao
										.findByPK(TrOrderDetail.class,
												"trdtlid", trdtlid);
								trOrderDetail
										.setPreparestatus(Preparestatus.ALLOWFIX);
								trOrderDetail.setAllowMan(userinfo);
								trOrderDetail.setAllowtime(sysdate);
								update(trOrderDetail);
								List<IORecordTmp> ioRecordTmps = dao
										.findByProperty(IORecordTmp.class,
												"trdtlid", trdtlid);
								if (ioRecordTmps != null
										&& ioRecordTmps.size() > 0) {
									for (IORecordTmp ioRecordTmp : ioRecordTmps) {
										ioRecordTmp
												.setPreparestatus(Preparestatus.ALLOWFIX);
										this.update(ioRecordTmp);
									}
								}

							}
						}

						if (sa_mode != null&&sa_mode.equals(1L)) {
							if (createCertFlag(sasettledtlid)) {
								transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
								gencerttmp(sasettledtlid,
										"BMS_SA_SETTLE_DTL", 1L, 1L,
										transactionid);
							}
						} else {
							if (createCertFlag(sasettledtlid)) {
								transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
								gencerttmp(sasettledtlid,
										"BMS_SA_SETTLE_DTL", 1L, 1L,
										transactionid);
							}
						}
						// unconfirm requires this row for settype 2 lines before it allows a
						// reversal, and deletes it for every valid line when reversing.
						SaSetDtlTmp saSetDtlTmp = new SaSetDtlTmp();
						saSetDtlTmp.setSasettledtlid(sasettledtlid);
						dao.save(saSetDtlTmp);
					}

					sametransid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
					gencerttmp(sasettleid, "BMS_SA_SETTLE_DOC", 3L, 3L,
							sametransid);

					// Each payment row with non-zero money is applied up to what remains unused on
					// it, which is money minus moneytmp, and the amount is capped by the document
					// total.
					int rowcount = saSetConfirms.size();
					for (int j = 0; j < rowcount; j++) {

						SaSetConfirm saSetConfirm = saSetConfirms.get(j);
						BigDecimal money = saSetConfirm.getMoney();
						if (money == null
								|| money.compareTo(BigDecimal.ZERO) == 0) {
							continue;
						}
						BigDecimal moneytmp = saSetConfirm.getMoneytmp();
						moneytmp = moneytmp == null ? BigDecimal.ZERO
								: moneytmp;

						BigDecimal money_leftcanuse = DoubleArith.sub(money,
								moneytmp);
						// The unused remainder must keep the payment's sign. A positive payment
						// needs more than zero left: money 500 with moneytmp 200 leaves 300 and
						// goes on, while moneytmp 500 leaves 0 and is skipped. A negative payment
						// needs zero or less left.
						if ((money.compareTo(BigDecimal.ZERO) > 0) ? DoubleArith
								.compareTo(money_leftcanuse, BigDecimal.ZERO) > 0
								: DoubleArith.compareTo(money_leftcanuse,
										BigDecimal.ZERO) <= 0) {
							BigDecimal money_thisuse = BigDecimal.ZERO;
							// For a positive total the amount used is the smaller of the remainder
							// and the total: a remainder of 300 against a total of 1000 uses 300,
							// and a remainder of 1500 uses 1000.
							if (DoubleArith.compareTo(money_leftcanuse,
									total_left) >= 0) {

								money_thisuse = total_left;
							} else {
								money_thisuse = money_leftcanuse;
							}
							// For a negative total the choice flips to the larger value, which is
							// the one closer to zero: a remainder of -300 against -1000 uses -300,
							// and -1500 against -1000 uses -1000.
							if (total_left.compareTo(BigDecimal.ZERO) < 0) {
								if (DoubleArith.compareTo(money_leftcanuse,
										total_left) >= 0) {
									money_thisuse = money_leftcanuse;
								} else {
									money_thisuse = total_left;
								}
							}
							if (money_thisuse == null
									|| money_thisuse.equals("")
									|| money_thisuse.equals("0")) {
								continue;
							}

							// moneytmp grows on the caller's SaSetConfirm objects, so after the
							// call the caller's list shows how much of each payment was applied.
							saSetConfirm.setMoneytmp(DoubleArith.add(moneytmp,
									money_thisuse));
							money = money_thisuse;

							Long type = saSetConfirm.getType();
							Bank bank = saSetConfirm.getBank();
							boolean allpayflag = false;
							// allpayflag is true when this amount equals the full document total.
							// The receipt helpers then take each line's full outstanding amount
							// instead of stopping when the money runs out.
							if (DoubleArith.compareTo(money, total_left) == 0) {
								allpayflag = true;
							}
							// type 0 pays from an advance receipt, otherwise a new receipt is generated
							if (type.equals(0L)) {
								Long sarecid = saSetConfirm.getSarecid();
								pf_genprerec(userinfo, salesSettlement, sarecid,
										money, sametransid, sysdate, allpayflag);
							} else {
								pf_genrec(userinfo, salesSettlement,
										saSetConfirm.getSettletypeid(), bank,
										money, sametransid, allpayflag);
							}
						}

					}
					
					for (int j = 0; j < salesSettlementDtls.size(); j++) {
						SalesSettlementDtl salesSettlementDtl = salesSettlementDtls
								.get(j);
						
						Long settleDtlID = salesSettlementDtl.getSasettledtlid();
						
						List<Sales2Settle> sales2Settles = dao.findByProperty(
								Sales2Settle.class, "sasettledtlid", settleDtlID);
						if (sales2Settles != null && sales2Settles.size() > 0) {
							Sales2Settle sales2Settle = sales2Settles.get(0);
							Long salesdtlid2 = sales2Settle.getSalesdtlid();
							updateTotalRecMoney(salesdtlid2);
						}
					}
					
					return salesSettlement;
				}

			} else {
				// A document without lines cannot be confirmed.
				throw new EOTException(new StringBuilder("ID为").append(sasettleid)
						.append("的销售结算细单没有找到！").toString());
			}
		} catch (Exception e) {
			// An EOTException keeps its message. Anything else is printed and reported as the
			// generic confirm failure.
			if (e instanceof EOTException)
				throw e;
			e.printStackTrace();
			throw new EOTException("确定失败");
		}
	}
	
	
	
	/**
	 * Recomputes an adjustment document's total and line count from all of its SaleSetRepDtl rows,
	 * counting null line totals as zero. Invalid lines are not filtered out, so a line that
	 * invalidSaleSetRep has invalidated, whose total is null, adds nothing to the total but still
	 * counts as a line. Any failure becomes one fixed message.
	 */
	private void updateTotalAndDtllines(SaleSetRep saleSetRep) throws EOTException{
		try{
			String hql="from SaleSetRepDtl as setdtl where setdtl.sasettleid=:sasettleid";
			Map params=new HashMap();
			params.put("sasettleid", saleSetRep.getSasettleid());
			List list=getDao().executeHqlSelect(hql, params);
			BigDecimal total=BigDecimal.ZERO;
			Long dtl_lines=0L;
			if(list!=null&&list.size()>0){
				for(int i=0;i<list.size();i++){
					SaleSetRepDtl setdtl=(SaleSetRepDtl)list.get(i);
					BigDecimal total_line=setdtl.getTotal_line()==null?BigDecimal.ZERO:setdtl.getTotal_line();
					total=DoubleArith.add(total,total_line);
					dtl_lines++;
				}
			}
			saleSetRep.setTotal(total);			
			saleSetRep.setDtl_lines(dtl_lines);
			getDao().update(saleSetRep);
		}catch(Exception e){
			throw new EOTException("更新补差单总金额、细单条数失败");
		}
		
	}

	/**
	 * Builds one adjustment line that offsets the difference between the sales price and the
	 * settled amount. The total is the negated difference between sadtl_unitprice × goodsqty (2
	 * places) and base plus tax line totals: price 10.00 × 5 = 50.00 against 40.00 + 6.80 = 46.80
	 * gives -3.20. With a tax rate such as 0.13, the net amount is -3.20 / 1.13 rounded toward
	 * zero to -2.83, and the tax is the rest, -0.37. Without a tax rate, both split fields stay
	 * unset.
	 */
	private void genSaleSetRepDtl(SaleSetRep saleSetRep, SalesSettlementDtl salesSettlementDtl){
		try{
			BigDecimal sadtl_unitprice=salesSettlementDtl.getSadtl_unitprice();
			BigDecimal goodsqty=salesSettlementDtl.getGoodsqty();
			BigDecimal sadtl_total=DecimalHelper.multi(sadtl_unitprice,goodsqty,2);
			BigDecimal base_total_line=salesSettlementDtl.getBase_total_line();
			BigDecimal taxes_total_line=salesSettlementDtl.getTaxes_total_line();
			BigDecimal total=DecimalHelper.sub(sadtl_total,DecimalHelper.add(base_total_line, taxes_total_line, 10), 2);
			total=DecimalHelper.multi(total, new BigDecimal(-1), 2);
			SaleSetRepDtl saleSetRepDtl=new SaleSetRepDtl();
			saleSetRepDtl.setGoodsid(salesSettlementDtl.getGoodsid());
			BigDecimal taxrate=salesSettlementDtl.getTaxrate();
			if(taxrate!=null){
				saleSetRepDtl.setTaxrate(taxrate);
				BigDecimal notaxmoney=total.divide(taxrate.add(new BigDecimal(1)),2,BigDecimal.ROUND_DOWN);
				BigDecimal taxmoney=total.subtract(notaxmoney);
				saleSetRepDtl.setNotaxmoney(notaxmoney);
				saleSetRepDtl.setTaxmoney(taxmoney);
			}
			saleSetRepDtl.setSalerid(salesSettlementDtl.getSalerid());
			saleSetRepDtl.setSalesdeptid(salesSettlementDtl.getSalesdeptid());
			saleSetRepDtl.setGoodsqty(goodsqty);
			saleSetRepDtl.setTotal_line(total);
			saleSetRepDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
			saleSetRepDtl.setSasettleid(saleSetRep.getSasettleid());
			saleSetRepDtl.setOldsasettledtlid(salesSettlementDtl.getSasettledtlid());
			saleSetRepDtl.setInvalidflag(0L);
			dao.save(saleSetRepDtl);
		}catch(Exception e){
			throw new EOTException("生成结算细单失败");
		}
		
	}

	/**
	 * Creates and saves a temporary adjustment header of type SASETADJUST. It copies the customer,
	 * agent, entry, sa_mode, settle type and invoice type from the settlement; both dates come
	 * from the server clock, and the exchange rate is 1. Any failure becomes one fixed message.
	 */
	private SaleSetRep genSaleSetRep(SalesSettlement salesSettlement){
		try{
			SaleSetRep saleSetRep=new SaleSetRep();		
			saleSetRep.setCustomid(salesSettlement.getCustomid());
			saleSetRep.setCustomname(salesSettlement.getCustomname());
			saleSetRep.setAgentid(salesSettlement.getAgentid());				
			saleSetRep.setUsestatus(SaSettlementUsestatus.TEMPORARY);
			saleSetRep.setEotstatus(EOTConstant.EOTSTATUS_NEW);			
			saleSetRep.setInputmanid(getErpServerUser().getEmployeeId());
			saleSetRep.setEntryid(salesSettlement.getEntryid());
			saleSetRep.setSa_mode(salesSettlement.getSa_mode());
			saleSetRep.setInitflag(0L);
			saleSetRep.setPrintflag(0L);
			saleSetRep.setSettletypeid(salesSettlement.getSettletypeid());
			saleSetRep.setSettype(SaSetType.SASETADJUST);
			saleSetRep.setCredate(getDao().getServerSysDate());
			saleSetRep.setAssessdate(getDao().getServerSysDate());
			saleSetRep.setSendertype(2L);
			saleSetRep.setFmid(0L);
			saleSetRep.setExchange(BigDecimal.ONE);
			saleSetRep.setSet_mode(Set_Mode.OTHER);
			saleSetRep.setInvtype(salesSettlement.getInvtype());
			
			getDao().save(saleSetRep);
			
			return saleSetRep;
		}catch(Exception e){
			throw new EOTException("生成结算补差总单失败");
		}
		
	}

	/**
	 * Creates a new receipt for the given amount, spreads it over the settlement's valid lines and
	 * then confirms the receipt. The header is re-read with a lock. The receipt and each of its
	 * lines go through the receipt service's before/after save hooks. Lines are fetched locked, in
	 * ascending order for a positive total and descending for a negative one. Each line can take
	 * at most its outstanding amount, which is total_line minus totalrecmoney. The receipt's
	 * counters grow by what was distributed, and saReceiveMoneyService.confirm posts it with the
	 * shared transaction id.
	 */
	private void pf_genrec(Employee userinfo, SalesSettlement salesSettlement,
			Long rectypeid, Bank bank, BigDecimal total, Long transactionid,
			boolean allpayflag) throws Exception {

		try {
			Long sasettleid = salesSettlement.getSasettleid();
			salesSettlement = (SalesSettlement) dao.findByPKWithLock(
					SalesSettlement.class, "sasettleid", sasettleid);
			Long entryid = salesSettlement.getEntryid();
			Long fmid = salesSettlement.getFmid();
			BigDecimal exchange = salesSettlement.getExchange();
			Long agentid = salesSettlement.getAgentid();

			SaReceiveMoney saReceiveMoney = new SaReceiveMoney();
			saReceiveMoney.setCredate(dao.getServerSysDate());
			saReceiveMoney.setCustomid(salesSettlement.getCustomid());
			saReceiveMoney.setCustomname(salesSettlement.getCustomname());
			saReceiveMoney.setInputmanid(userinfo.getEmployeeId());
			saReceiveMoney.setRectypeid(rectypeid);
			saReceiveMoney.setRecmethod(2L);
			saReceiveMoney.setUsestatus(2L);
			saReceiveMoney.setSalesdetpid(salesSettlement.getSalesdetpid());
			if (bank != null) {
				saReceiveMoney.setBankid(bank.getBankid());
			}
			saReceiveMoney.setInitflag(0L);
			saReceiveMoney.setEntryid(entryid);
			saReceiveMoney.setFmid(fmid);
			saReceiveMoney.setExchange(exchange);
			saReceiveMoney.setAgentid(agentid);
			saReceiveMoney.setDbStatus(EOTConstant.DBSTATUS_NEW);
			saReceiveMoney.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			saReceiveMoneyService.beforeSaveEntity(saReceiveMoney);
			getDao().save(saReceiveMoney);
			saReceiveMoneyService.afterSaveEntity(saReceiveMoney);

			// negative amounts are spread over the lines in reverse order
			List<SalesSettlementDtl> dtlmodels = null;
			if (total.compareTo(BigDecimal.ZERO) < 0)
				dtlmodels = ((SalesSettlementDao) dao).findsaSetDtlLock(
						sasettleid, "desc");
			else
				dtlmodels = ((SalesSettlementDao) dao).findsaSetDtlLock(
						sasettleid, "asc");

			BigDecimal leftmoney = total;
			boolean ispositive = (total.compareTo(BigDecimal.ZERO) > 0);
			BigDecimal doctotal = BigDecimal.ZERO;
			int count = 0;
			for (int i = 0; i < dtlmodels.size(); i++) {
				SaReceiveMoneyDtl saReceiveMoneyDtl = new SaReceiveMoneyDtl();
				SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) dtlmodels
						.get(i);
				Long invalidflag = salesSettlementDtl.getInvalidflag();
				if (invalidflag != null
						&& invalidflag.equals(1L))
					continue;
				salesSettlementDtl.getSasettledtlid();
				// A positive total stops the loop once the remainder is zero or less; a negative
				// total stops it once the remainder is zero or more. With allpayflag set, the loop
				// never stops early.
				boolean iszero = (DoubleArith
						.compareTo(leftmoney, BigDecimal.ZERO) <= 0);
				if (ispositive == false)
					iszero = (DoubleArith
							.compareTo(leftmoney, BigDecimal.ZERO) >= 0);
				if (iszero && allpayflag == false)
					break;
				BigDecimal total_line = salesSettlementDtl.getTotal_line();
				BigDecimal totalrecmoney = salesSettlementDtl
						.getTotalrecmoney() == null ? BigDecimal.ZERO
						: salesSettlementDtl.getTotalrecmoney();
				total_line = DoubleArith.sub(total_line, totalrecmoney);
				BigDecimal tickmoney = BigDecimal.ZERO;
				// The whole outstanding amount is taken when the remainder is larger than it (more
				// negative for negative totals); otherwise only the remainder is taken. A total of
				// 150 over outstanding amounts of 100 and 80 takes 100, then 50, and stops before
				// a third line.
				boolean isenough = (DoubleArith.compareTo(leftmoney,
						total_line) > 0);
				if (ispositive == false)
					isenough = (DoubleArith.compareTo(leftmoney,
							total_line) < 0);
				if (isenough) {
					tickmoney = total_line;
				} else {
					tickmoney = leftmoney;
				}
				// With allpayflag, every line takes its full outstanding amount whatever remains.
				// Lines with nothing outstanding produce no receipt line.
				if (allpayflag)
					tickmoney = total_line;
				if (DoubleArith.compareTo(tickmoney, BigDecimal.ZERO) == 0) {
					continue;
				}
				// The remainder is reduced by the full outstanding amount, not by the amount
				// taken, so after a partial take it passes zero (50 - 80 = -30) and the next pass
				// stops.
				leftmoney = DoubleArith.sub(leftmoney, total_line);

				BigDecimal unitprice = salesSettlementDtl.getUnitprice();
				// The quantity is derived back from the money at 6 decimals: 50 at a unit price of
				// 12 gives about 4.166667.
				BigDecimal tickqty = DoubleArith.div(tickmoney, unitprice, 6);
				Long salerid = salesSettlementDtl.getSalerid();
				Long salesdeptid = salesSettlementDtl.getSalesdeptid();
				Long goodsid = salesSettlementDtl.getGoodsid();
				saReceiveMoneyDtl.setSalesdtlid(salesSettlementDtl
						.getSalesdtlid());
				saReceiveMoneyDtl.setAgentid(salesSettlementDtl.getAgentid());
				saReceiveMoneyDtl.setGoodsid(goodsid);
				saReceiveMoneyDtl.setGoodsqty(tickqty);
				saReceiveMoneyDtl.setUnitprice(unitprice);
				saReceiveMoneyDtl.setSalerid(salerid);
				saReceiveMoneyDtl.setSalesdeptid(salesdeptid);
				saReceiveMoneyDtl.setRecsalerid(userinfo.getEmployeeId());
				saReceiveMoneyDtl.setRecsalesdeptid(userinfo.getDeptid());
				saReceiveMoneyDtl.setTotal_line(tickmoney);
				saReceiveMoneyDtl.setCorrectflag(0L);
				saReceiveMoneyDtl.setInvalidflag(0L);
				saReceiveMoneyDtl.setCdate(getServerDate());
				saReceiveMoneyDtl.setSarecid(saReceiveMoney.getSarecid());
				saReceiveMoneyDtl.setSaledate(salesSettlementDtl.getSaledate());
				saReceiveMoneyDtl.setProject(salesSettlementDtl.getProject());
				saReceiveMoneyDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
				saReceiveMoneyDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				saReceiveMoneyDtl.setSalesSettlementDtl(salesSettlementDtl);
				saReceiveMoneyService.beforeSaveEntity(saReceiveMoneyDtl);
				getDao().save(saReceiveMoneyDtl);
				saReceiveMoneyService.afterSaveEntity(saReceiveMoneyDtl);

				saReceiveMoney.getSaReceiveMoneyDtls().add(saReceiveMoneyDtl);
				doctotal = doctotal.add(tickmoney);
				count++;
			}
			Long dtl_lines = saReceiveMoney.getDtl_lines();
			dtl_lines = dtl_lines == null ? 0L : dtl_lines;
			BigDecimal total_out = saReceiveMoney.getTotal();
			total_out = total_out == null ? BigDecimal.ZERO : total_out;
			BigDecimal premoney = saReceiveMoney.getPremoney();
			premoney = premoney == null ? BigDecimal.ZERO : premoney;

			// dtl_lines, total and premoney are added on top of whatever the receipt hooks already
			// stored, and premoney is set equal to the new total.
			saReceiveMoney.setDtl_lines(new Long(dtl_lines + count));
			saReceiveMoney.setTotal(total_out.add(doctotal));
			saReceiveMoney.setPremoney(total_out.add(doctotal));
			this.update(saReceiveMoney);

			saReceiveMoneyService.confirm(userinfo, saReceiveMoney,
					transactionid);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Applies part of an existing advance receipt to the settlement. The receipt is locked and
	 * must be formal (usestatus 1). Its free balance, total minus premoney minus recexpmoney, must
	 * cover the amount: total 1000, premoney 600 and recexpmoney 100 leave 300, so 250 passes and
	 * 350 fails. The lines are spread the same way as in pf_genrec and are added under that
	 * receipt, after which its used amount and line count are recounted from the database.
	 */
	public void pf_genprerec(Employee userinfo,
			SalesSettlement salesSettlement, Long sarecid, BigDecimal total,
			Long transactionid, Date sysdate, boolean allpayflag)
			throws Exception {
		try {
			Long sasettleid = salesSettlement.getSasettleid();
			SaReceiveMoney saReceiveMoney = (SaReceiveMoney) dao
					.findByPKWithLock(SaReceiveMoney.class, "sarecid", sarecid);
			if (saReceiveMoney == null) {
				throw new EOTException(new StringBuilder("ID为").append(sarecid)
						.append("的预收款单没有找到！").toString());
			}
			Long usestatus = saReceiveMoney.getUsestatus();
			usestatus = usestatus == null ? 0L : usestatus;
			if (!usestatus.equals(1L)) {
				throw new EOTException(new StringBuilder("ID为").append(sarecid)
						.append("的预收款单不是正式状态！").toString());
			}
			BigDecimal totalmoney = saReceiveMoney.getTotal() == null ? BigDecimal.ZERO
					: saReceiveMoney.getTotal();
			BigDecimal premoney = saReceiveMoney.getPremoney() == null ? BigDecimal.ZERO
					: saReceiveMoney.getPremoney();
			BigDecimal recexpmoney = saReceiveMoney.getRecexpmoney() == null ? BigDecimal.ZERO
					: saReceiveMoney.getRecexpmoney();
			BigDecimal leftpremoney = DoubleArith.sub(DoubleArith.sub(
					totalmoney, premoney), recexpmoney);
			if (DoubleArith.compareTo(leftpremoney, total) < 0) {
				throw new EOTException(new StringBuilder("ID为").append(sarecid)
						.append("的预收款余额不足，不能使用预收款！").toString());
			}
			List<SalesSettlementDtl> dtlmodels = null;
			if (total.compareTo(BigDecimal.ZERO) < 0)
				dtlmodels = ((SalesSettlementDao) dao).findsaSetDtlLock(
						sasettleid, "desc");
			else
				dtlmodels = ((SalesSettlementDao) dao).findsaSetDtlLock(
						sasettleid, "asc");
			BigDecimal leftmoney = total;
			for (int i = 0; i < dtlmodels.size(); i++) {
				SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) dtlmodels
						.get(i);
				Long invalidflag = salesSettlementDtl.getInvalidflag();
				if (invalidflag != null
						&& invalidflag.equals(1L))
					continue;
				salesSettlementDtl.getSasettledtlid();
				// Unlike pf_genrec, the stop test and the capping test below use the positive
				// comparisons whatever the sign of total.
				if (DoubleArith.compareTo(leftmoney, BigDecimal.ZERO) <= 0
						&& allpayflag == false)
					break;
				BigDecimal total_line = salesSettlementDtl.getTotal_line() == null ? BigDecimal.ZERO
						: salesSettlementDtl.getTotal_line();
				BigDecimal totalrecmoney = salesSettlementDtl
						.getTotalrecmoney() == null ? BigDecimal.ZERO
						: salesSettlementDtl.getTotalrecmoney();
				total_line = DoubleArith.sub(total_line, totalrecmoney);
				BigDecimal tickmoney = BigDecimal.ZERO;
				if (DoubleArith.compareTo(leftmoney, total_line) > 0) {
					tickmoney = total_line;
				} else {
					tickmoney = leftmoney;
				}
				if (allpayflag)
					tickmoney = total_line;
				if (DoubleArith.compareTo(tickmoney, BigDecimal.ZERO) == 0) {
					continue;
				}
				leftmoney = DoubleArith.sub(leftmoney, total_line);
				Goods goods = salesSettlementDtl.getGoods();
				BigDecimal unitprice = salesSettlementDtl.getUnitprice();
				BigDecimal tickqty = DoubleArith.div(tickmoney, unitprice, 6);
				Employee saler = salesSettlementDtl.getSaler();
				Dept salesDept = salesSettlementDtl.getSalesDept();
				Long agentid = salesSettlementDtl.getAgentid();

				SaReceiveMoneyDtl saReceiveMoneyDtl = new SaReceiveMoneyDtl();
				saReceiveMoneyDtl.setGoodsid(goods.getGoodsid());
				saReceiveMoneyDtl.setGoodsqty(tickqty);
				saReceiveMoneyDtl.setSaledate(salesSettlementDtl.getSaledate());
				saReceiveMoneyDtl.setUnitprice(unitprice);
				saReceiveMoneyDtl.setSalerid(saler.getEmployeeId());
				saReceiveMoneyDtl.setSalesdeptid(salesDept.getDeptId());
				saReceiveMoneyDtl.setRecsalerid(userinfo.getEmployeeId());
				saReceiveMoneyDtl.setRecsalesdeptid(userinfo.getDeptid());
				saReceiveMoneyDtl.setAgentid(agentid);
				saReceiveMoneyDtl.setCdate(sysdate);
				saReceiveMoneyDtl.setTotal_line(tickmoney);
				saReceiveMoneyDtl.setCorrectflag(0L);
				saReceiveMoneyDtl.setInvalidflag(0L);
				saReceiveMoneyDtl.setSarecid(sarecid);
				saReceiveMoneyDtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
				saReceiveMoneyDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				saReceiveMoneyDtl.setSarecid(sarecid);
				saReceiveMoneyDtl.setSalesSettlementDtl(salesSettlementDtl);
				saReceiveMoneyDtl.setSaReceiveMoney(saReceiveMoney);

				saReceiveMoneyService.beforeSaveEntity(saReceiveMoneyDtl);
				this.save(saReceiveMoneyDtl);
				saReceiveMoneyService.afterSaveEntity(saReceiveMoneyDtl);
				saReceiveMoney.getSaReceiveMoneyDtls().add(saReceiveMoneyDtl);
			}
			// recompute the used amount of the advance receipt
			BigDecimal hxtotal = BigDecimal.ZERO;
			Long dtl_lines = 0L;
			// The used amount is recounted from scratch. It is the sum and count of this receipt's
			// non-invalid lines, which include the lines just saved, plus the negated totals of
			// formal receipts whose oldprerecid points at this one. The receipt id is concatenated
			// into both queries.
			String sql = " select sum(total_line) as totals,count(a.sarecdtlid) as dtlnum from  bms_sa_rec_dtl a where a.sarecid="
					+ sarecid + " and nvl(a.invalidflag,0)=0";
			List<Map> excuteSelect = dao.excuteSelect(sql);
			if (excuteSelect != null && excuteSelect.size() > 0) {
				Map map = excuteSelect.get(0);
				hxtotal = new BigDecimal(map.get("TOTALS").toString());
				dtl_lines = new Long(map.get("DTLNUM").toString());
			}
			sql = new StringBuilder(
					"select nvl(sum(nvl(-1*a.total,0)),0) zctotal from bms_sa_rec_doc a where a.oldprerecid=")
					.append(sarecid).append(" and a.usestatus=1").toString();
			BigDecimal yzctotal = BigDecimal.ZERO;
			excuteSelect = dao.excuteSelect(sql);
			if (excuteSelect != null && excuteSelect.size() > 0) {
				Map map = excuteSelect.get(0);
				yzctotal = new BigDecimal(map.get("zctotal").toString());
			}
			total = DoubleArith.add(hxtotal, yzctotal);

			// Only a positive receipt total is guarded: a used amount of 1100 against a total of
			// 1000 aborts.
			if (DoubleArith.compareTo(totalmoney, BigDecimal.ZERO) > 0
					&& DoubleArith.compareTo(total, totalmoney) > 0) {
				throw new EOTException("预收款核销和转出金额已经超过预收金额，无法继续核销");
			}
			// premoney is replaced by the recounted amount, not increased, and dtl_lines takes the
			// recounted line count.
			saReceiveMoney.setPremoney(total);
			saReceiveMoney.setDtl_lines(dtl_lines);

			this.update(saReceiveMoney);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	/**
	 * Sets a sales detail's totalRecMoney to the sum of bms_sa_settorec total_line over every
	 * settlement line linked to it through bms_sa_doctoset. With no such rows the subquery yields
	 * null, and so does the column. The id is concatenated into the SQL.
	 */
	public void updateTotalRecMoney(Long salesDtlID) throws Exception 	{
		String sql = new StringBuilder(
			"select sum(b.total_line) from bms_sa_doctoset a,bms_sa_settorec b  where a.salesdtlid =")
				.append(salesDtlID).append(" and a.sasettledtlid = b.sasettledtlid")
				.toString();
		
		sql = new StringBuilder("update bms_sa_dtl set totalRecMoney = (").append(sql).append(") where salesdtlid =").append(salesDtlID).toString();
		dao.excuteUpdate(sql);
	}
	
	// no certificate for lines whose sales document is an initial one
	private boolean createCertFlag(Long sasettledtlid) throws Exception {
		// Returns false when any linked sales document has initflag 1, with null read as 0. A line
		// with no link at all returns true.
		String sql = new StringBuilder(
				"select 1  from bms_sa_doctoset b, bms_sa_dtl c, bms_sa_doc d where b.salesdtlid = c.salesdtlid")
				.append(" and c.salesid = d.salesid and nvl(d.initflag, 0) = 1 and b.sasettledtlid =")
				.append(sasettledtlid)
				.toString();
		List<Map> excuteSelect = dao.excuteSelect(sql);
		if (excuteSelect != null && excuteSelect.size() > 0) {
			return false;
		}

		return true;
	}
	

	/**
	 * Recomputes a settlement header's total and line count from its stored lines, counting a null
	 * line total as zero, and writes the header. It accepts either the header or one of its lines.
	 * Lines of 100.00, null and -30.00 give a total of 70.00 and 3 lines.
	 */
	public void afterSave(EOTEntity entity) throws Exception {
		Long sasettleid = null;
		SalesSettlement setdoc = null;
		if (entity instanceof SalesSettlement) {
			SalesSettlement salesSettlement = (SalesSettlement) entity;
			sasettleid = salesSettlement.getSasettleid();
		} else if (entity instanceof SalesSettlementDtl) {
			SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) entity;
			sasettleid = salesSettlementDtl.getSasettleid();
		}

		setdoc = (SalesSettlement) getDao().findByPK(SalesSettlement.class,
				"sasettleid", sasettleid);
		String hql = "from SalesSettlementDtl as setdtl where setdtl.sasettleid=:sasettleid";
		Map params = new HashMap();
		params.put("sasettleid", sasettleid);
		List list = getDao().executeHqlSelect(hql, params);
		BigDecimal total = BigDecimal.ZERO;
		Long dtl_lines = 0L;
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				SalesSettlementDtl setdtl = (SalesSettlementDtl) list.get(i);
				BigDecimal total_line = setdtl.getTotal_line() == null ? BigDecimal.ZERO
						: setdtl.getTotal_line();
				total = DoubleArith.add(total, total_line);
				dtl_lines++;
			}
		}
		setdoc.setTotal(total);
		setdoc.setDtl_lines(dtl_lines);
		getDao().update(setdoc);
	}



	/**
	 * Reverses confirm for a formal settlement. It refuses when a confirmed typeid 1 fee record
	 * exists, or when a non-zero document has lost its certificate temp rows. Correcting lines are
	 * unlinked. Each valid line is then checked by settype: settype 2 lines must have no receipt
	 * link and must still have their tmp row; settype 1 lines must not be picked yet and must
	 * still have their line certificate. Finally the header is reset, certificates and fee results
	 * are deleted, the receipts applied to the lines are undone, and received money is refreshed.
	 */
	public SalesSettlement unconfirm(SalesSettlement setDoc) throws Exception {

		try {
			String sql = "";
			String hql = "";
			Map params = new HashMap();

			Long sasettleid = setDoc.getSasettleid();
			setDoc = (SalesSettlement) getDao().findByPKWithLock(
					SalesSettlement.class, "sasettleid", sasettleid);
			if (setDoc == null) {
				throw new EOTException(new StringBuilder("ID为").append(sasettleid)
						.append("的销售结算单没有找到！").toString());
			}
			// A null usestatus raises a null pointer here, which is reported as the generic
			// reversal failure.
			if (!setDoc.getUsestatus().equals(SaSettlementUsestatus.FORMAL)) {
				throw new EOTException(new StringBuilder("ID为").append(sasettleid)
						.append("的销售结算单不是正式状态，不能回退确定！").toString());
			}
			// typeid 1 is the type that confirm passes to genHosFee. Only a confirmed record
			// (usestatus 1) blocks the reversal, and the id is concatenated into the SQL.
			String sqls = new StringBuilder("select * from bms_sarec_record sarecord where sarecord.usestatus=1 ")
			.append(" and typeid=1 and sarecord.sarecid =").append(sasettleid)
			.toString();
			EOTMap maps = new EOTMap();
			List sarecordList = dao.executeSelect(sqls, maps);
			if (sarecordList != null && sarecordList.size() > 0) {
				throw new EOTException(new StringBuilder("ID为").append(sasettleid)
						.append("的结算单回款费用已确认，不能回退确定！").toString());
			}
			// initflag is a local 0 that is never reassigned, so every check guarded by it always
			// runs.
			Long initflag = 0L;
			// The day-precision pattern is used to compare the confirm day with a receipt line's
			// day.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			setDoc.getSa_mode();
			Date confirmdate = setDoc.getConfirmdate();
			String str_confirmdate = sdf.format(confirmdate);
			
			BigDecimal total = setDoc.getTotal() == null ? BigDecimal.ZERO
					: setDoc.getTotal();
			// the document certificates must not have been posted yet
			if (DoubleArith.compareTo(total, BigDecimal.ZERO) != 0
					&& !initflag.equals(1L)) {
				// Both document certificate rows that confirm created, 0/2 and 3/3, must still
				// exist and are locked. If either is missing, the document counts as already
				// posted.
				hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_SA_SETTLE_DOC' and cert.certtype = 0 and cert.acctype = 2";
				params = new HashMap();
				params.put("sourceid", sasettleid);

				List certlist = getDao().executeHqlSelectWithLock(hql, params,
						"cert");
				if (certlist == null || certlist.size() <= 0) {
					throw new EOTException(new StringBuilder("ID为").append(sasettleid)
							.append("的销售结算单已记发出应收账，不能回退确定！").toString());
				}
				
				hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_SA_SETTLE_DOC' and cert.certtype = 3 and cert.acctype = 3";
				params = new HashMap();
				params.put("sourceid", sasettleid);

				List certlist2 = getDao().executeHqlSelectWithLock(hql, params,
						"cert");
				if (certlist2 == null || certlist2.size() <= 0) {
					throw new EOTException(new StringBuilder("ID为").append(sasettleid)
							.append("的销售结算单已记应收账，不能回退确定！").toString());
				}
			}
			// All lines are locked before they are checked and changed.
			List sasetdtlList = getDao().findByPropertyWithLock(
					SalesSettlementDtl.class, "sasettleid", sasettleid);
			if (sasetdtlList == null || sasetdtlList.size() <= 0) {
				throw new EOTException(new StringBuilder("ID为").append(sasettleid)
						.append("的销售结算细单没有找到！").toString());
			}
			
			Long settype = setDoc.getSettype();
			
			// A correcting line loses the Sales2Settle link that confirm added, and its sales
			// detail is recomputed through setSaDtl. Its BMS_SA_RED_SET row is kept.
			for (Object object : sasetdtlList) {
				SalesSettlementDtl salesSettlementDtl = (SalesSettlementDtl) object;
				Long correctflag = salesSettlementDtl.getCorrectflag();
				if (!ObjectHelper.isNULL(correctflag)
						&& correctflag.equals(1L)) {
					Long sasettledtlid = salesSettlementDtl.getSasettledtlid();
					hql = "from Sales2Settle as sa2set where sa2set.sasettledtlid=:sasettledtlid";

					params.put("sasettledtlid", sasettledtlid);

					List list2 = getDao().executeHqlSelect(hql, params);
					if (list2 == null || list2.size() <= 0) {
						throw new EOTException(
								new StringBuilder(
										"保存结算单失败，原因：\nID为")
										.append(sasettledtlid)
										.append("的销售结算冲红细单没有找到对应关系记录，不能回退确定！")
										.toString());
					}
					Sales2Settle sales2Settle = (Sales2Settle) list2.get(0);
					Long salesdtlid = sales2Settle.getSalesdtlid();
					sql = "delete from bms_sa_doctoset where sasettledtlid =:sasettledtlid";
					params = new HashMap();
					params.put("sasettledtlid", sasettledtlid);
					getDao().executeDelete(sql, params);
					setSaDtl(salesdtlid);
					continue;
				}

			}
			
			// Each valid settype 2 line must have no bms_sa_settorec row, and its
			// bms_sa_settle_dtl_tmp row from confirm must still exist. Any receipt on such a line
			// blocks the reversal.
			if (settype.equals(2L)) {
				for (int i = 0; i < sasetdtlList.size(); i++) {
					SalesSettlementDtl sasetdtl = (SalesSettlementDtl) sasetdtlList
							.get(i);
					Long invalidflag = sasetdtl.getInvalidflag() == null ? 0L
							: sasetdtl.getInvalidflag();
					if (invalidflag.equals(1L)) {
						continue;
					}

					Long sasettledtlid = sasetdtl.getSasettledtlid();
					sql = "select count(*) count from bms_sa_settorec t where t.sasettledtlid ="
							+ sasettledtlid;
					List list = dao.executeSelect(sql);
					if (list != null && list.size() > 0) {
						Map map = (Map) list.get(0);
						// The count is read as a BigDecimal, and any value above zero refuses the
						// reversal.
						BigDecimal count = (BigDecimal) map.get("COUNT");
						if (count.compareTo(BigDecimal.ZERO) == 1) {
							throw new EOTException(new StringBuilder("ID为")
									.append(sasettledtlid)
									.append("的销售结算补差细单已经收款，不能回退确定！")
									.toString());
						}
					}
					sql = "select * from bms_sa_settle_dtl_tmp where sasettledtlid ="
							+ sasettledtlid;
					List tmplist = dao.executeSelect(sql);
					if (tmplist == null || tmplist.size() <= 0) {
						throw new EOTException(new StringBuilder("ID为")
								.append(sasettledtlid)
								.append("的销售结算补差细单已经收款，不能回退确定！")
								.toString());
					}
					sql = "select * from bms_sa_settorec where sasettledtlid ="
							+ sasettledtlid;
					List reclist = dao.excuteSelect(sql);
					if (reclist != null && reclist.size() > 0) {
						throw new EOTException(new StringBuilder("ID为")
								.append(sasettledtlid)
								.append("的销售结算补差细单已经收款，不能回退确定！")
								.toString());
					}
				}
			}
			if (settype.equals(1L)) {
				for (int i = 0; i < sasetdtlList.size(); i++) {
					SalesSettlementDtl sasetdtl = (SalesSettlementDtl) sasetdtlList
							.get(i);
					Long invalidflag = sasetdtl.getInvalidflag() == null ? 0L
							: sasetdtl.getInvalidflag();
					if (invalidflag.equals(1L)) {
						continue;
					}

					Long sasettledtlid = sasetdtl.getSasettledtlid();
					
					// Only sales documents with satypeid 1 (null as 0) are looked up, and fix_mode
					// is read from the SalesShipping entity with the same salesid.
					sql = "select sadoc.salesid  salesid from bms_sa_doc   sadoc,bms_sa_dtl  sadtl,bms_sa_doctoset  sa2set where sadoc.salesid=sadtl.salesid  and sadtl.salesdtlid=sa2set.salesdtlid and sa2set.sasettledtlid=:sasettledtlid and nvl(sadoc.satypeid,0)=1 ";
					params = new HashMap();
					params.put("sasettledtlid", sasettledtlid);
					List sadoclist = getDao().executeSelect(sql, params);
					Long fix_mode = null;
					if(sadoclist!=null&&sadoclist.size()>0){
						Map map=(Map)sadoclist.get(0);
						BigDecimal salesid=(BigDecimal)map.get("SALESID");
						SalesShipping salesShipping = (SalesShipping)dao.findByPK(SalesShipping.class, "salesid", salesid.longValue());
						fix_mode=salesShipping.getFix_mode();
					}
					// fix_mode 2: settled before picking; the picking must not have started yet
					if (fix_mode !=null && fix_mode.equals(2L)) {
						// Both queries take row locks on the pending outbound records and dispatch
						// lines before their picking status is read.
						sql = " select * from bms_st_io_doc_tmp where inoutid in "
								+ " (select a.inoutid from bms_st_io_doc_tmp a, bms_sa_doctoset c, bms_tr_dtl e "
								+ " where a.comefrom = 3 and a.sourcetable = 2 "
								+ " and a.sourceid = c.salesdtlid "
								+ " AND a.trdtlid = e.trdtlid  "
								+ "and c.sasettledtlid =:sasettledtlid) for update";
						params = new HashMap();
						params.put("sasettledtlid", sasettledtlid);
						getDao().executeSelect(sql, params);
						sql = " select * from bms_tr_dtl where trdtlid in "
								+ " (select e.trdtlid from bms_st_io_doc_tmp a, bms_sa_doctoset c, bms_tr_dtl e "
								+ " where a.comefrom = 3 and a.sourcetable = 2 "
								+ " and a.sourceid = c.salesdtlid "
								+ " AND a.trdtlid = e.trdtlid  "
								+ "and c.sasettledtlid =:sasettledtlid) for update";
						getDao().executeSelect(sql, params);
						
						sql = "select e.preparestatus ,a.inoutid,e.trid "
								+ " from bms_st_io_doc_tmp a,"
								+ "bms_sa_doctoset c,"
								+ "bms_tr_dtl e "
								+ " where a.comefrom = 3 and a.sourcetable = 2 "
								+ "and a.sourceid =c.salesdtlid "
								+ "AND a.trdtlid=e.trdtlid "
								+ " and c.sasettledtlid =:sasettledtlid";
						List<Map> tmplist = getDao().executeSelect(sql, params);
						
						// When no pending outbound record is left, the goods have already been
						// posted out, so the reversal is refused.
						if (tmplist == null || tmplist.size() <= 0) {
							throw new EOTException(new StringBuilder("ID为")
									.append(sasettleid)
									.append("的销售结算单（先结后配的）已出库记账，不能回退确定！")
									.toString());
						}
						// The first row's preparestatus decides, with null read as 0. Only
						// WAITINGFIX or ALLOWFIX lets the signing be cleared; any other state
						// means picking has started.
						Object mapValue = (this.getMapValue(tmplist.get(0),
								"PREPARESTATUS") == null ? Long.valueOf(0L) : (this
								.getMapValue(tmplist.get(0), "PREPARESTATUS")));
						Long preparestatus = Long.parseLong(mapValue + "");
						if (preparestatus.equals(Preparestatus.WAITINGFIX)||preparestatus.equals(Preparestatus.ALLOWFIX)) {

							sql = "update bms_tr_dtl t set t.signflowflag = 0,signformman = '',signformmanname = '',signflowtime='' where t.trdtlid in"
									+ "(select a.trdtlid from bms_st_io_doc_tmp a,bms_st_io_dtl_tmp b,bms_sa_doctoset c "
									+ "where a.comefrom = 3 and a.sourcetable = 2 "
									+ "and a.sourceid =c.salesdtlid "
									+ "and c.sasettledtlid =:sasettledtlid)";
							params = new HashMap();
							params.put("sasettledtlid", sasettledtlid);
							getDao().excuteUpdate(sql, params);
						} else {
							throw new EOTException(new StringBuilder("ID为")
									.append(sasettleid)
									.append("的销售结算单（先结后配的）已出库配货，不能回退确定！")
									.toString());
						}
						
					}
					// The line's SaSetDtlTmp row is read with a lock.
					hql = "from SaSetDtlTmp as tmp where tmp.sasettledtlid=:sasettledtlid";
					params = new HashMap();
					params.put("sasettledtlid", sasettledtlid);

					List tmpList = getDao().executeHqlSelectWithLock(hql,
							params, "tmp");

					// A missing tmp row together with a receipt reported by setHaveBeenRec leads
					// into checks that refuse the reversal when the line has receipt links.
					if ((tmpList == null || tmpList.size() <= 0)
							&& setHaveBeenRec(sasettledtlid)) {
						hql = "from SaSetRec as set2rec where set2rec.sasettledtlid=:sasettledtlid";
						params = new HashMap();
						params.put("sasettledtlid", sasettledtlid);

						List list = getDao().executeHqlSelect(hql, params);
						if (list != null && list.size() > 0) {
							throw new EOTException(new StringBuilder(
									"ID为").append(sasettledtlid).append(
									"的销售结算补差细单已经收款，不能回退确定！")
									.toString());
						}

						for (int j = 0; j < tmpList.size(); j++) {
							SaSetRec saSetRec = (SaSetRec) tmpList.get(j);
							SaReceiveMoneyDtl saRecDtl = saSetRec
									.getSaReceiveMoneyDtl();
							saRecDtl = (SaReceiveMoneyDtl) getDao()
									.findByPKWithLock(
											SaReceiveMoneyDtl.class,
											"sarecdtlid",
											saRecDtl.getSarecdtlid());
							SaReceiveMoney saRecDoc = saRecDtl
									.getSaReceiveMoney();
							Long recmethod = saRecDoc.getRecmethod();
							Date cdate = saRecDtl.getCdate();
							String str_cdate = sdf.format(cdate);
							if (!recmethod.equals(2L)
									&& !(recmethod.equals(1L) && str_confirmdate.equals(str_cdate))) {
								throw new EOTException(new StringBuilder(
										"ID为").append(sasettledtlid).append(
										"的销售结算细单已经收欠款，不能回退确定！")
										.toString());
							}
							throw new EOTException(new StringBuilder("ID为")
									.append(sasettledtlid).append(
											"的销售结算细单对应的收款单找不到，不能回退确定！")
									.toString());
						}
						
						sql = "select * from bms_sa_settle_dtl_tmp where sasettledtlid ="
							+ sasettledtlid;
						List tmplist = dao.executeSelect(sql);
						if (tmplist == null || tmplist.size() <= 0) {
							throw new EOTException(new StringBuilder("ID为").append(
									sasettledtlid).append("的销售结算补差细单已经收款，不能回退确定！")
									.toString());
						}
					}
					// The line's 1/1 certificate temp row must still exist and is locked. Its
					// absence means the line was already posted to inventory accounting.
					if (!initflag.equals(1L)) {
						hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_SA_SETTLE_DTL' and cert.certtype = 1 and cert.acctype = 1";
						params = new HashMap();
						params.put("sourceid", sasettledtlid);

						List certlist = getDao().executeHqlSelectWithLock(hql,
								params, "cert");
						if (certlist == null || certlist.size() <= 0) {
							throw new EOTException(new StringBuilder("ID为").append(
									sasettledtlid).append(
									"的销售结算细单已记存货账，不能回退确定！").toString());
						}
					}					
					// An adjustment document created against this line is unconfirmed if it is
					// formal, and its line is invalidated.
					invalidSaleSetRep(sasetdtl);
				}		
			}
			
			setDoc.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);
			
			setDoc.setUsestatus(PubConstant.saRecMoneyUsestatus.TEMPORARY);
			// The confirm man, confirm date, workflow status and process instance are cleared
			// together with the status.
			setDoc.setConfirmMan(null);
			setDoc.setConfirmdate(null);
			setDoc.setWf_status(null);
			setDoc.setProcessInstanceId(null);
			getDao().update(setDoc);

			// Deletes the two document certificates confirm created, using the same
			// certtype/acctype pairs 0/2 and 3/3.
			delcerttmp(sasettleid, "BMS_SA_SETTLE_DOC", 0L, 2L);
			delcerttmp(sasettleid, "BMS_SA_SETTLE_DOC", 3L, 3L);
			String genHosFee = getSubSysParam(getSubsystemid(), "genHosFee");	
			if(genHosFee!=null&&genHosFee.equals("1")){
				delsetRecord(sasettleid);
			}

			for (int k = 0; k < sasetdtlList.size(); k++) {
				SalesSettlementDtl sasetdtl = (SalesSettlementDtl) sasetdtlList
						.get(k);
				Long sasetdtlid = sasetdtl.getSasettledtlid();
				// SaFeeResult rows are looked up with salesdtlid equal to the settlement line id,
				// and only feetype 3 rows are handled. A row with a non-zero usedtotal stops the
				// reversal; any other such row is deleted.
				List<SaFeeResult> list = dao.findByProperty(SaFeeResult.class,
						"salesdtlid", sasetdtlid);

				for (int j = 0; j < list.size(); j++) {
					SaFeeResult iresult = list.get(j);
					BigDecimal usedtotal = iresult.getUsedtotal() == null ? BigDecimal.ZERO
							: iresult.getUsedtotal();
					Long feetype = iresult.getFeetype();
					if (feetype.longValue() == 3L) {
						if (usedtotal.compareTo(BigDecimal.ZERO) != 0) {
							throw new EOTException(new StringBuilder("细单【")
								.append(sasetdtlid).append("】已经生成销售费用并且被勾兑")
								.toString());
						}

						this.dao.delete(iresult);
					}
				}

			}

			for (int i = 0; i < sasetdtlList.size(); i++) {
				SalesSettlementDtl sasetdtl = (SalesSettlementDtl) sasetdtlList
						.get(i);
				Long invalidflag = sasetdtl.getInvalidflag() == null ? 0L
						: sasetdtl.getInvalidflag();
				if (invalidflag.equals(1L)) {
					continue;
				}

				Long sasettledtlid = sasetdtl.getSasettledtlid();
				// Removes the line's 1/1 certificate that confirm created.
				delcerttmp(sasettledtlid, "BMS_SA_SETTLE_DTL", 1L, 1L);
				hql = "from SaSetRec as set2rec where set2rec.sasettledtlid=:sasettledtlid";
				params = new HashMap();
				params.put("sasettledtlid", sasettledtlid);

				List set2recList = getDao().executeHqlSelectWithLock(hql,
						params, "set2rec");
				if (set2recList != null && set2recList.size() > 0) {

					for (int j = 0; j < set2recList.size(); j++) {
						SaSetRec saSetRec = (SaSetRec) set2recList.get(j);
						Long sarecdtlid = saSetRec.getSarecdtlid();
						SaReceiveMoneyDtl saRecDtl = (SaReceiveMoneyDtl) getDao()
								.findByPK(SaReceiveMoneyDtl.class,
										"sarecdtlid", sarecdtlid);
						// Reads the receipt line's recmethod, cdate, sarecid and total_line.
						// format(parse(...)) cuts cdate down to its day so it can be compared with
						// the confirm day.
						sql = "select b.recmethod,a.cdate,a.sarecid,a.total_line,decode(b.initflag,1,b.credate,b.confirmdate) d from bms_sa_rec_dtl a,bms_sa_rec_doc b where a.sarecid = b.sarecid and a.sarecdtlid =:sarecdtlid ";
						params = new HashMap();
						params.put("sarecdtlid", sarecdtlid);
						List<Map> list = getDao().excuteSelect(sql, params);
						Long recmethod = Long.parseLong(this
								.getMapValue(list.get(0), "RECMETHOD") + "");
						Object cdateValue = this
								.getMapValue(list.get(0), "CDATE");
						String cdate = "";
						if (cdateValue != null) {
                            cdate = cdateValue + "";
                        }
						cdate = sdf.format(sdf.parse(cdate));
						Long sarecid = Long.parseLong(this
								.getMapValue(list.get(0), "SARECID") + "");
						BigDecimal total_line = new BigDecimal(this
								.getMapValue(list.get(0), "total_line") + "");
						this.getMapValue(list.get(0), "D");
						// A cash receipt line is invalidated through the receipt detail service.
						if (recmethod != null
								&& recmethod.equals(PubConstant.recmethod.CASH_RECEIPT)) {
							this.saReceiveMoneyDtlService.invalid(saRecDtl);
							sql = "delete from bms_sa_rec_dtl where sarecdtlid =:sarecdtlid and invalidflag=1";
							params = new HashMap();
							params.put("sarecdtlid", sarecdtlid);
							sql = "delete from bms_sa_rec_doc where sarecid =:sarecid and usestatus=0 and recmethod=2";
							params = new HashMap();
							params.put("sarecid", sarecid);
						} else if (recmethod.equals(PubConstant.recmethod.ADVANCES_RECEIVED)
								&& str_confirmdate != null && cdate != null
								&& str_confirmdate.equals(cdate)) {
							// advance receipt used on the confirm day: undo the write-off
							hql = "from SaSetRec as set2rec where set2rec.sarecdtlid=:sarecdtlid";
							params = new HashMap();
							params.put("sarecdtlid", sarecdtlid);

							List saSetRecList = getDao().executeHqlSelect(hql,
									params);
							if (saSetRecList == null || saSetRecList.size() <= 0) {
								throw new EOTException(new StringBuilder("ID为")
										.append(sarecdtlid).append("的收款细单没有关系表！")
										.toString());
							}
							SaSetRec saSetRec2 = (SaSetRec) saSetRecList
									.get(0);
							// The settorec link is removed. The line's received figures are
							// reduced by passing a negated quantity and total to updSaSetDtl. Both
							// certificates of the receipt line are deleted, the line itself is
							// deleted, and premoney is lowered by adding the negated total: a 250
							// write-off adds -250.
							sql = "delete from bms_sa_settorec where sarecdtlid =:sarecdtlid";
							this.getDao().executeDelete(sql, params);
							BigDecimal goodsqty = saSetRec2.getGoodsqty() == null ? BigDecimal.ZERO
									: saSetRec2.getGoodsqty();
							goodsqty = DoubleArith.mul(goodsqty,
									new BigDecimal(-1));
							total_line = saSetRec2.getTotal_line() == null ? BigDecimal.ZERO
									: saSetRec2.getTotal_line();
							total_line = DoubleArith.mul(total_line,
									new BigDecimal(-1));
							this.saReceiveMoneyService.updSaSetDtl(sasetdtl,
									goodsqty, total_line);

							delcerttmp(sarecdtlid, "BMS_SA_REC_DTL", 3L, 4L);
							delcerttmp(sarecdtlid, "BMS_SA_REC_DTL", 3L, 3L);
							sql = "delete from bms_sa_rec_dtl where sarecdtlid =:sarecdtlid";
							getDao().excuteDelete(sql, params);
							sql = "update bms_sa_rec_doc set premoney = (premoney +:total_line) where sarecid =:sarecid";
							params = new HashMap();
							params.put("total_line", total_line);
							params.put("sarecid", sarecid);
							getDao().executeUpdate(sql, params);
						}

					}
				}

				// The tmp row from confirm goes for every valid line. Afterwards the linked sales
				// detail's totalRecMoney is recomputed without the removed receipts.
				sql = "delete from bms_sa_settle_dtl_tmp where sasettledtlid =:sasettledtlid";
				params = new HashMap();
				params.put("sasettledtlid", sasettledtlid);
				getDao().excuteDelete(sql, params);
				
				hql = "from Sales2Settle as sa2set where sa2set.sasettledtlid=:sasettledtlid";
				List sa2setList = getDao().executeHqlSelect(hql, params);
				
				if (sa2setList != null && sa2setList.size() > 0) {
					Sales2Settle sales2Settle = (Sales2Settle)sa2setList.get(0);
					updateTotalRecMoney(sales2Settle.getSalesdtlid());
				}
				
			}
			return setDoc;
		} catch (Exception e) {
			// An EOTException keeps its message. Anything else is printed and reported as the
			// generic reversal failure.
			if (e instanceof EOTException){
				throw e;
			}else{
				e.printStackTrace();
				throw new EOTException("回退确定失败");
			}
				
		}
	}

	/**
	 * Finds the first valid adjustment line whose oldsasettledtlid points at this settlement line
	 * and whose document is not invalidated. That document is unconfirmed first if it is formal.
	 * The line is then invalidated and its amounts cleared. Once the document has no valid line
	 * left it is invalidated, and its total and line count are recomputed. Nothing happens when no
	 * such line exists.
	 */
	private void invalidSaleSetRep(SalesSettlementDtl sasetdtl) throws Exception {
		try {
			Long oldsasettledtlid = sasetdtl.getSasettledtlid();
			String hql = "from SaleSetRep as doc,SaleSetRepDtl as dtl where doc.sasettleid=dtl.sasettleid and dtl.oldsasettledtlid=:oldsasettledtlid and doc.usestatus<>:usestatus and dtl.invalidflag<>1";
			Map params = new HashMap();
			params.put("oldsasettledtlid", oldsasettledtlid);
			params.put("usestatus",SaSettlementUsestatus.INVALIDED);
			List saleSetRepList = getDao().executeHqlSelect(hql, params);
			SaleSetRep saleSetRep = null;
			SaleSetRepDtl saleSetRepDtl = null;
			if(saleSetRepList!=null&&saleSetRepList.size()>0&&saleSetRepList.get(0)!=null){
				// The two-entity HQL returns Object[] pairs, with the document at index 0 and the
				// line at index 1.
				Object[] object = (Object[]) saleSetRepList.get(0);
				saleSetRep = (SaleSetRep)object[0];
				Long usestatus = saleSetRep.getUsestatus();
				saleSetRepDtl = (SaleSetRepDtl)object[1];
				if(usestatus!=null&&usestatus.equals(SaSettlementUsestatus.FORMAL)){
					saleSetRepService.unconfirm(saleSetRep);
				}
				saleSetRepDtl.setInvalidflag(1L);		
				saleSetRepDtl.setTotal_line(null);
				saleSetRepDtl.setNotaxmoney(null);
				saleSetRepDtl.setTaxmoney(null);		
				getDao().update(saleSetRepDtl);
				
				// invalidate the adjustment document once it has no valid line left
				hql = "from SaleSetRepDtl as dtl where nvl(dtl.invalidflag,0)!=1 and dtl.sasettleid="+saleSetRepDtl.getSasettleid();
				List executeHqlSelect = getDao().executeHqlSelect(hql);
				if(executeHqlSelect==null||executeHqlSelect.size()<=0){
					saleSetRep.setUsestatus(SaSettlementUsestatus.INVALIDED);
					getDao().update(saleSetRep);
				}
				updateTotalAndDtllines(saleSetRep);
			}
		}catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			throw new EOTException("检查结算单对应补差单错误");
		}
		
	}

	/**
	 * Builds the settlement's invno from an invoice number range, extra free text and the existing
	 * invno, writes it, and records an SaInvoInfo row holding the input values. The branch depends
	 * on whether dbStatus differs from EOTSTATUS_SAVED, and the two branches join the parts
	 * differently. A null saPro is rejected before any field is read.
	 */
	public SalesSettlement genSaInvno(SalesSettlement saPro,
			InvoInfoTemp invoInfoTemp) {
		SalesSettlement salesSettlement = saPro;
		if (ObjectHelper.isNULL(saPro)) {
			throw new RuntimeException("对应的销售结算单没有找到！");
		}
			String startinvo = invoInfoTemp.getStartinvnoStr();
			String endinvo = invoInfoTemp.getEndinvnoStr();
			Date date = invoInfoTemp.getDateStr();
			String invocode = invoInfoTemp.getInvcodeStr();
			String invoinfoStr = invoInfoTemp.getInvoinfoStr();
			String invoinfo = saPro.getInvno();
			if (saPro.getDbStatus() != EOTConstant.EOTSTATUS_SAVED.longValue()) {
				if (endinvo != null && !endinvo.equals("") && startinvo != null
						&& !startinvo.equals("")) {
					// expand the invoice number range, zero-padded to the start number's width
					int cnt = startinvo.length();
					// Both range ends must parse as numbers. In this branch the previous invno is
					// replaced, and each number is followed by a comma: 00098 to 00100 gives
					// 00098,00099,00100, with any extra text added after the last comma. An end
					// below the start gives no numbers at all.
					Long endno = Long.parseLong(endinvo);
					Long startno = Long.parseLong(startinvo);
					Long div = endno - startno;
					if (div != 0) {
						String divs = div.toString();
						Integer ii = Integer.valueOf(divs);
						int i = ii;
						StringBuffer sb = new StringBuffer();
						for (int k = 0; k <= i; k++) {
							Long invo = startno + k;
							String str = String.format("%0" + cnt + "d", invo);
							sb.append(str + ",");
						}
						if (invoinfoStr != null && !invoinfoStr.equals("")) {
							sb.append(invoinfoStr);
						}
						salesSettlement.setInvno(sb.toString());
					} else {
						StringBuffer s = new StringBuffer();
						if (invoinfo != null) {
							s.append(invoinfo + ",");
						}
						if (invoinfoStr != null && !invoinfoStr.equals("")) {
							s.append(startinvo + "," + invoinfoStr);
							salesSettlement.setInvno(s.toString());
						} else {
							s.append(startinvo);
							salesSettlement.setInvno(s.toString());
						}
					}
				} else if (invoinfoStr != null && !invoinfoStr.equals("")) {
					StringBuffer s = new StringBuffer();
					s.append(startinvo + "," + invoinfoStr);
					salesSettlement.setInvno(s.toString());
				} else {
					salesSettlement.setInvno(startinvo);
				}
				// The settlement is written before the SaInvoInfo row is saved with its
				// sasettleid.
				dao.save(salesSettlement);
				SaInvoInfo sainvoinfo = new SaInvoInfo();
				sainvoinfo.setStartinvono(startinvo);
				sainvoinfo.setEndinvono(endinvo);
				sainvoinfo.setInvoinfo(invoinfoStr);
				sainvoinfo.setInvodate(date);
				sainvoinfo.setInvocode(invocode);
				sainvoinfo.setSasettleid(salesSettlement.getSasettleid());
				sainvoinfo.setCredate(getServerDate());
				sainvoinfo.setInputmanid(getErpServerUser().getEmployeeId());
				dao.save(sainvoinfo);
			} else {
				// In this branch the existing invno is kept as a prefix and the numbers are joined
				// without a trailing comma: existing A1 with 0005 to 0007 and extra X gives
				// A1,0005,0006,0007,X. The invoice date is also set here, and the settlement is
				// updated rather than saved.
				if (endinvo != null && !endinvo.equals("") && startinvo != null
						&& !startinvo.equals("")) {
					int cnt = startinvo.length();
					Long endno = Long.parseLong(endinvo);
					Long startno = Long.parseLong(startinvo);
					Long div = endno - startno;
					if (div != 0) {
						String divs = div.toString();
						Integer ii = Integer.valueOf(divs);
						int i = ii;
						StringBuffer sb = new StringBuffer();
						if (invoinfo != null) {
							sb.append(invoinfo + ",");
						}
						for (int k = 0; k <= i; k++) {
							Long invo = startno + k;
							String str = String.format("%0" + cnt + "d", invo);
							sb.append(str);
							if (k < i) {
								sb.append(",");
							}
						}
						if (invoinfoStr != null && !invoinfoStr.equals("")) {
							sb.append("," + invoinfoStr);
						}
						salesSettlement.setInvno(sb.toString());

					} else {
						StringBuffer s = new StringBuffer();
						if (invoinfo != null) {
							s.append(invoinfo + ",");
						}
						if (invoinfoStr != null && !invoinfoStr.equals("")) {
							s.append(startinvo + "," + invoinfoStr);
							salesSettlement.setInvno(s.toString());
						} else {
							s.append(startinvo);
							salesSettlement.setInvno(s.toString());
						}
					}
				} else {
					// Without a complete range, the parts are joined in the order existing invno,
					// extra text, start number.
					StringBuffer sb = new StringBuffer();
					if (invoinfo != null) {
						sb.append(invoinfo + ",");
					}
					if (invoinfoStr != null && !invoinfoStr.equals("")) {
						sb.append(invoinfoStr + ",");
					}
					sb.append(startinvo);
					salesSettlement.setInvno(sb.toString());
				}
				salesSettlement.setInvdate(date);
				dao.update(salesSettlement);
				SaInvoInfo sainvoinfo = new SaInvoInfo();
				sainvoinfo.setStartinvono(startinvo);
				sainvoinfo.setEndinvono(endinvo);
				sainvoinfo.setInvodate(date);
				sainvoinfo.setInvoinfo(invoinfoStr);
				sainvoinfo.setInvocode(invocode);
				sainvoinfo.setSasettleid(salesSettlement.getSasettleid());
				sainvoinfo.setCredate(getServerDate());
				sainvoinfo.setInputmanid(getErpServerUser().getEmployeeId());
				dao.save(sainvoinfo);
			}
			
			return salesSettlement;

	}

	/**
	 * Re-reads the settlement by id and returns it without changing anything. A missing document
	 * raises a message naming the id; any other failure raises a fixed message.
	 */
	public SalesSettlement MotifySaInvno(SalesSettlement saPro) {
		SalesSettlement salesSettlement = saPro;
		try {
			Long sasettleid = saPro.getSasettleid();
			salesSettlement = (SalesSettlement) dao.findByPK(SalesSettlement.class,
					"sasettleid", sasettleid);
			if (salesSettlement == null) {
				throw new EOTException("未查询到ID为："+sasettleid+"销售结算单信息");
			}
			
			return salesSettlement;
		} catch(Exception e){
			if(e instanceof EOTException){
				throw e;
			} else {
				throw new EOTException("修改发票信息失败");
			}
		}
	}


	/**
	 * Returns each distinct goods that appears on the given settlements' lines and has no tax
	 * number, loaded as an entity. Every element of the input must be a SalesSettlement, and the
	 * ids are bound as one list parameter for the IN clause. A query with no hits returns an empty
	 * list.
	 */
	public List<Goods> getNotTextNumberGoods(List list) throws Exception {
		List<Goods> goodslist = new ArrayList<Goods>();
		List settleidList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SalesSettlement sa = (SalesSettlement) list.get(i);
			Long sasettleid = sa.getSasettleid();
			settleidList.add(sasettleid);
		}
		EOTMap map = new EOTMap();
		map.put("settleidList", settleidList);

		String sql = "select distinct goods.goodsid "
				+ "  from bms_sa_settle_doc se,       "
				+ " bms_sa_settle_dtl     sedtl,  "
				+ "         pub_goods      goods " 
				+ "   where se.sasettleid=sedtl.sasettleid " 
				+ "   and sedtl.goodsid = goods.goodsid"
				+ " and goods.taxnumber is null"
				+ " and se.sasettleid in :settleidList ";

		List goodsidList = dao.executeSelect(sql, map);
		if (goodsidList == null || goodsidList.size() == 0) {
			return goodslist;
		}
		for (int j = 0; j < goodsidList.size(); j++) {
			EOTMap imap = (EOTMap) goodsidList.get(j);
			Long goodsid = imap.getLong("goodsid");
			Goods goods = (Goods) dao.findByPK(Goods.class, "goodsid", goodsid);
			goodslist.add(goods);
		}
		return goodslist;
	}

	/**
	 * Locks the settlement row, re-reads it, and calls SP_ZX_CD2SA_INTERFACE with the settlement
	 * id, the entryid and 2. It returns the re-read document under key sa and the procedure's
	 * output message under key name. The call runs on a connection taken directly from the data
	 * source and committed explicitly.
	 */
	public Map syninfo(EOTEntity oldEntity) throws Exception {
		Map returnmap = new HashMap();
		SalesSettlement sa = (SalesSettlement) oldEntity;
		Long salerrecid = sa.getSasettleid();
		Long entryid = sa.getEntryid();
		
		String sql = " select * from bms_sa_settle_doc t where t.sasettleid = :salerrecid for update ";
		EOTMap map = new EOTMap();
		map.put("salerrecid", salerrecid);
		dao.executeSelect(sql,map);
		
		sa = (SalesSettlement) getDao().findByPK(SalesSettlement.class,
				"sasettleid", salerrecid);
		Long.valueOf(sa.getUsestatus() == null ? 0L : sa.getUsestatus().longValue());

		CallableStatement call = null;
		Connection conn = null;
		String name = null;
		
		conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
		try {
			// synchronise the settlement through the interface procedure; parameter 4 returns a message
			String sqlStr1 = "{call SP_ZX_CD2SA_INTERFACE(?,?,?,?)}";
			call = conn.prepareCall(sqlStr1);
			call.setLong(1, salerrecid);
			call.setLong(2, entryid);
			call.setLong(3, 2L);
			call.registerOutParameter(4, Types.VARCHAR);
			call.execute();
			name = call.getString(4);
			System.out.println(name);
			call.close();
			conn.commit();
		} finally {
			// The connection is closed whether or not the call succeeds.
			conn.close();
		}

		returnmap.put("sa", sa);
		returnmap.put("name", name);
		return returnmap;
	}

	/**
	 * Writes each given goods entity back with update, one by one. Every element must be a Goods,
	 * and an empty list does nothing.
	 */
	public void saveGoodsTextNumber(List goodslist) {
		for (int i = 0; i < goodslist.size(); i++) {
			Goods goods = (Goods) goodslist.get(i);

			this.dao.update(goods);
		}
	}
}
