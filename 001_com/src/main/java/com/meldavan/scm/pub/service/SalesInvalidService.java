/*
 * Voids a single sales shipping detail line and undoes what depends on it, all inside one
 * Spring-managed transaction. invalid locks the line and its header and refuses lines already sent
 * to WMS. For posted documents it also refuses lines that are stock-posted, returned or in a
 * confirmed settlement, and it removes any unconfirmed settlement links. It then checks
 * distribution orders, archives the line into bms_sa_dtl_invalid_msg, reverses contract
 * quantities, deletes the line, and either removes the emptied header or recomputes its totals.
 * The injected creditBillTmpService holds state, so its source table and id must be set before
 * delete or genCreditBillTmp is called.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.hibernate.jdbc.Work;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesInvalidService")
@Transactional
public class SalesInvalidService extends PubService {
	Logger logger = LoggerFactory.getLogger(SalesInvalidService.class);

	private EOTDao dao;
	/**
	 * Stateful collaborator: setSourcetable and setSourceid configure it for the following delete
	 * or genCreditBillTmp call, so those setters must run first every time.
	 */
	@Autowired
	@Qualifier("creditBillTmpService")
	public CreditBillTmpService creditBillTmpService;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * Injected with the bean qualified salesInvalidDao; getDao returns the same instance, which
	 * invalid uses for all locking, queries and updates.
	 */
	@Autowired
	@Qualifier("salesInvalidDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 销售发货单明细行作废
	 */
	public void invalid(Long salesdtlid) throws Exception {
		// Source type 3 is passed with the line id to delstout in step 7 and is used nowhere else.
		final int SOURCETYPE_SA = 3; // 单据类型 销售
		try {
			// 锁该笔明细
			SalesShippingDtl salesDtl = (SalesShippingDtl) dao.findByPKWithLock(SalesShippingDtl.class, "salesdtlid", salesdtlid);
			// A missing line aborts before anything is changed; the header is looked up only after
			// the detail, from the detail's salesid.
			if (ObjectHelper.isNULL(salesDtl)) {
				throw new EOTException("ID为" + salesdtlid + "的销售发货细单没有找到！");
			}
			Long salesid = salesDtl.getSalesid();
			BigDecimal total_line = salesDtl.getTotal_line();
			Long goodsid = salesDtl.getGoodsid();
			BigDecimal goodsqty = salesDtl.getGoodsqty();
			salesDtl.getLimitedsaleflag();
			// 1.是否下发过WMS
			Long sendflag = salesDtl.getSendflag() == null ? 0L : salesDtl.getSendflag().longValue();
			if (sendflag.equals(1L)) {
				throw new EOTException("已经下发WMS，不允许作废！");
			}
			List<Map> tmpDataList;
			// 锁该单据
			SalesShipping salesDoc = (SalesShipping) dao.findByPKWithLock(SalesShipping.class, "salesid", salesid);
			if (ObjectHelper.isNULL(salesDoc)) {
				throw new Exception("ID为" + salesid + "的销售发货单没有找到！");
			}
			Long usestatus = salesDoc.getUsestatus() == null ? 0L : salesDoc.getUsestatus().longValue();
			Long sa_mode = salesDoc.getSa_mode();
			Long customid = salesDoc.getCustomid();
			salesDoc.getConfirmdate();
			Long entryid = salesDoc.getEntryid();
			Long agentid = salesDoc.getAgentid();

			// 该单据是否已经记账，如果记账是否有销售结算明细存在
			String sql = "";
			// Checks 2 to 4 and the certificate check run only for posted documents (usestatus 1);
			// an unposted document goes straight to the distribution-order check.
			if (usestatus.equals(1L)) { // 如果该销售发货已经记账，需要进行判断

				// 2.判断是否已经出库记账
				Long stioflag = salesDtl.getStioflag() == null ? 0L : salesDtl.getStioflag().longValue();
				if (stioflag.equals(1L)) {
					throw new EOTException("ID为" + salesdtlid + "的销售发货细单已经出库记账！");
				}

				// 3.判断是否有销售退货明细
				sql = "select * from bms_sa_to_sa where sadtlid1 = " + salesdtlid + " for update";
				tmpDataList = dao.excuteSelect(sql);
				if (!ObjectHelper.isNULL(tmpDataList)) {
					throw new EOTException("ID为" + salesdtlid + "的销售发货单细单已经退货！");
				}
				// 4.是否有销售结算明细存在
				sql = "select c.usestatus, b.sasettleid, b.sasettledtlid\n" + 
						"  from bms_sa_doctoset a, bms_sa_settle_dtl b, bms_sa_settle_doc c\n" + 
						" where a.sasettledtlid = b.sasettledtlid\n" + 
						"   and b.sasettleid = c.sasettleid\n" + 
						"   and a.salesdtlid = " + salesdtlid;
				tmpDataList = dao.excuteSelect(sql);
				if (!ObjectHelper.isNULL(tmpDataList)) {
					// 已结算
					Map map = tmpDataList.get(0);
					Long tpusestatus = stringToLong(getMapValueToString(map, "usestatus"));
					if (!ObjectHelper.isNULL(tpusestatus) && tpusestatus.equals(1L)) {
						throw new EOTException("ID为" + salesdtlid + "的销售发货细单已经结算并确认！");
					}
					// 取出销售结算单
					Long sasettleid = stringToLong(getMapValueToString(map, "sasettleid"));
					Long sasettledtlid = stringToLong(getMapValueToString(map, "sasettledtlid"));
					// 判断结算单只有这一笔明细行
					sql = "select count(*) cnt from bms_sa_settle_dtl where sasettleid = " + sasettleid;
					tmpDataList = dao.excuteSelect(sql);
					if (!ObjectHelper.isNULL(tmpDataList)) {
						map = tmpDataList.get(0);
						Long cnt = stringToLong(getMapValueToString(map, "cnt"));
						if (!ObjectHelper.isNULL(cnt) && cnt.equals(1L)) {
							// 锁定明细行
							sql = "select * from bms_sa_settle_dtl c where c.sasettledtlid = " + sasettledtlid + " for update";
							tmpDataList = dao.excuteSelect(sql);
							// 锁定单据头
							sql = "select * from bms_sa_settle_doc where sasettleid = " + sasettleid + " for update";
							tmpDataList = dao.excuteSelect(sql);
							// 删除结算单对照表BMS_SA_DOCTOSET
							sql = "delete from bms_sa_doctoset a where a.salesdtlid = " + salesdtlid;
							dao.excuteUpdate(sql);
							// 删除结算单明细
							sql = "delete from bms_sa_settle_dtl c where c.sasettledtlid = " + sasettledtlid;
							dao.excuteUpdate(sql);
							// 删除结算单
							sql = "delete from bms_sa_settle_doc c where c.sasettleid = " + sasettleid;
							dao.excuteUpdate(sql);

						} else {
							// 锁定明细行
							sql = "select * from bms_sa_settle_dtl c where c.sasettledtlid = " + sasettledtlid + " for update";
							tmpDataList = dao.excuteSelect(sql);
							// 删除各表
							sql = "delete from bms_sa_doctoset a where a.salesdtlid = " + salesdtlid;
							dao.excuteUpdate(sql);
							sql = "delete from bms_sa_settle_dtl c where c.sasettledtlid = " + sasettledtlid;
							dao.excuteUpdate(sql);
							// 修改结算单的数量和金额
							sql = "update bms_sa_settle_doc a\n" + 
									"   set a.total    =\n" + 
									"       (select sum(total_line)\n" + 
									"          from bms_sa_settle_dtl b\n" + 
									"         where a.sasettleid = b.sasettleid),\n" + 
									"       a.dtl_lines =\n" + 
									"       (select count(*)\n" + 
									"          from bms_sa_settle_dtl c\n" + 
									"         where a.sasettleid = c.sasettleid)\n" + 
									" where a.sasettleid = " + sasettleid;
							dao.excuteUpdate(sql);
						}
					}
				}
				// Locks the pending certificate rows for this document (certtype 0, acctype 2);
				// when isNULL holds for the result, the void aborts with the message that the
				// receivable has been posted.
				sql = "select *\n" + 
						"  from bms_cert_dtl_tmp\n" + 
						" where sourceid = " + salesid + "\n" + 
						"   and sourcetable = 'BMS_SA_DOC'\n" + 
						"   and certtype = 0\n" + 
						"   and acctype = 2\n" + 
						"   for update";
				tmpDataList = dao.excuteSelect(sql);
				if (ObjectHelper.isNULL(tmpDataList)) {
					throw new EOTException("ID为" + salesid + "的销售发货单已记发出应收账！");
				}
			} // 该销售出库单已经记账的判断，是否创建结算单，是否记发出应收账

			// 6.是否创建了配货单 
			sql = "select b.preparestatus, b.trdtlid\n" + 
					"  from bms_tr_doc a, bms_tr_dtl b\n" + 
					" where a.trid = b.trid\n" + 
					"   and a.comefrom = 3\n" + 
					"   and a.sourcetable = 2\n" + 
					"   and a.sourceid = " + salesid;
			// Runs for every document, posted or not; any distribution detail with preparestatus 2
			// aborts, while rows with a null status are skipped.
			List<Map> trDataList = dao.excuteSelect(sql);
			if (!ObjectHelper.isNULL(trDataList)) {
				for (int i = 0; i < trDataList.size(); i++) {
					Map trMap = trDataList.get(i);
					Long trdtlid = stringToLong(getMapValueToString(trMap, "trdtlid"));
					Long preparestatus = stringToLong(getMapValueToString(trMap, "preparestatus"));
					if (preparestatus != null) {
						if (preparestatus.equals(2L)) {
							throw new Exception("ID为" + salesid + "的销售发货单已配货！");
						}
					}
				}
			}

			// 7.删除异常出库
			delstout(Long.valueOf(SOURCETYPE_SA), salesdtlid);
			// Clears this line's bms_sa_dtl_tmp rows right after delstout is called with source
			// type 3 and the line id.
			sql = "delete from bms_sa_dtl_tmp where salesdtlid = " + salesdtlid;
			dao.excuteUpdate(sql);

			if (usestatus.equals(1L) && sa_mode.equals(2L)) { // 该单已经记账，外协加工销售
			}

			// 10.将销售发货单明细表内容保存到待作废表
			Long userid = null;
			// The archive records the logged-in user's employee id as invalidmanid, or 0 when no
			// ERP server user is available, with sysdate as invalidtime.
			if (!ObjectHelper.isNULL(this.getErpServerUser())) {
				// 登录用户ID
				userid = this.getErpServerUser().getEmployeeId();
			} else {
				userid = Long.valueOf(0);
			}
			// The snapshot must be inserted before step 12 deletes the line, because it selects
			// from bms_sa_dtl joined to bms_sa_doc; run afterwards, it would copy nothing.
			sql = new StringBuilder().append("insert into bms_sa_dtl_invalid_msg\n").append("  (salesid,\n").append("   salesdtlid,\n")
					.append("   satypeid,\n").append("   goodsid,\n").append("   goodsdtlid,\n").append("   goodsqty,\n")
					.append("   goodsuseunit,\n").append("   goodsuseqty,\n").append("   priceid,\n").append("   unitprice,\n")
					.append("   total_line,\n").append("   storageid,\n").append("   dtlmemo,\n").append("   customid,\n")
					.append("   customname,\n").append("   salerid,\n").append("   salesdeptid,\n").append("   credate,\n")
					.append("   entryid,\n").append("   fmid,\n").append("   exchange,\n").append("   invalidmanid,\n")
					.append("   invalidtime,\n").append("   fix_mode,\n").append("   invtype,\n").append("   settletypeid,\n")
					.append("   agentid)\n")
					.append("  select a.salesid,\n").append("         b.salesdtlid,\n").append("         a.satypeid,\n")
					.append("         b.goodsid,\n").append("         b.goodsdtlid,\n").append("         b.goodsqty,\n")
					.append("         b.goodsuseunit,\n").append("         b.goodsuseqty,\n").append("         b.priceid,\n")
					.append("         b.unitprice,\n").append("         b.total_line,\n").append("         b.storageid,\n")
					.append("         b.dtlmemo,\n").append("         a.customid,\n").append("         a.customname,\n")
					.append("         a.salerid,\n").append("         a.salesdeptid,\n").append("         a.credate,\n")
					.append("         a.entryid,\n").append("         a.fmid,\n").append("         a.exchange,\n")
					.append("         ").append(userid).append(",\n").append("         sysdate,\n")
					.append("         a.fix_mode,\n").append("         a.invtype,\n").append("         a.settletypeid,\n")
					.append("         a.agentid\n").append("    from bms_sa_doc a, bms_sa_dtl b\n")
					.append("   where a.salesid = b.salesid\n").append("     and b.salesdtlid = ").append(salesdtlid).toString();
			dao.excuteUpdate(sql);
			// 11.如果有合同还需要对合同进行反写
			sql = "select * from bms_sa_contodoc where salesdtlid = " + salesdtlid;
			List<Map> satoconList = dao.excuteSelect(sql);
			if (!ObjectHelper.isNULL(satoconList)) {
				// For each contract link, the contract detail's accstqty is reduced by the link's
				// goodsqty, or by the current goodsqty value (initially the shipping line's) when
				// the link has none; e.g. accstqty 10 and goodsqty 4 leave 6. The owning contract
				// header is then set to usestatus 2.
				for (int i = 0; i < satoconList.size(); i++) {
					Map satoconMap = satoconList.get(i);
					Long condtlid = stringToLong(getMapValueToString(satoconMap, "condtlid"));
					String goodsqtyStr = getMapValueToString(satoconMap, "goodsqty");
					if (!ObjectHelper.isNULL(goodsqtyStr))
						goodsqty = new BigDecimal(goodsqtyStr);
					sql = "update bms_sa_con_dtl set accstqty = accstqty - " + goodsqty + " where condtlid = " + condtlid;
					dao.excuteUpdate(sql);
					sql = "update bms_sa_con_doc\n" + 
							"   set usestatus = 2\n" + 
							" where conid = (select conid from bms_sa_con_dtl where condtlid = " + condtlid + ")";
					dao.excuteUpdate(sql);
				}
			}
			// Links are removed only after every contract quantity has been reversed from them.
			sql = "delete from bms_sa_contodoc where salesdtlid = " + salesdtlid;
			dao.excuteUpdate(sql);

			// 12.删除bms_sa_dtl，如果是最后一笔明细,同时删除bms_sa_doc
			sql = "delete from bms_sa_dtl where salesdtlid = " + salesdtlid;
			dao.excuteUpdate(sql);
			// Counted after the delete, so 0 means the voided line was the document's last one.
			sql = "select count(*) cnt from bms_sa_dtl where salesid = " + salesid;
			List<Map> dtlList = dao.excuteSelect(sql);

			Long cnt = null;
			// When isNULL holds for the count result, the count is treated as 0 and the header is
			// removed.
			if (!ObjectHelper.isNULL(dtlList)) {
				cnt = stringToLong(getMapValueToString(dtlList.get(0), "cnt"));
			} else {
				cnt = 0L;
			}
			if (cnt.equals(0L)) {
				// For an empty document, its pending certificate rows are cleared via delcerttmp
				// and the header is deleted. creditBillTmpService, configured with BMS_SA_DOC and
				// the document id, then deletes over a connection taken from the session factory's
				// data source.
				delcerttmp(salesid, "BMS_SA_DOC", 0L, 2L);

				sql = "delete from bms_sa_doc where salesid = " + salesid;
				dao.excuteUpdate(sql);
				// 删除该单据的应收临时记录
				this.creditBillTmpService.setSourcetable("BMS_SA_DOC");
				this.creditBillTmpService.setSourceid(salesid);
				Connection conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
				creditBillTmpService.delete(conn);
			} else {
				// With lines remaining, the header's dtl_lines and total are recomputed from
				// bms_sa_dtl, e.g. three remaining lines totalling 300 give (3, 300).
				sql = new StringBuilder().append("update bms_sa_doc\n")
						.append("   set (dtl_lines, total) =\n")
						.append("       (select count(*), sum(total_line) from bms_sa_dtl where salesid = ")
						.append(salesid)
						.append(")\n").append(" where salesid = ")
						.append(salesid).toString();
				dao.excuteUpdate(sql);

				// 如果已经记账处理活动表
				if (usestatus.equals(1L)) {
					// Only posted documents that still have lines generate a temporary credit bill
					// entry for the removed line total.
					this.creditBillTmpService.setSourcetable("BMS_SA_DOC");
					this.creditBillTmpService.setSourceid(salesid);
					String total_lineStr = "0";
					if (!ObjectHelper.isNULL(total_line)) {
						// A null line total passes "0"; otherwise the total's string form is
						// converted by DecimalHelper.toNego before being handed to
						// genCreditBillTmp.
						total_lineStr = DecimalHelper.toNego(total_line.toString());
					}
					final String final_total_line = total_lineStr;
					// doWork hands the current session's JDBC connection to execute, and the
					// server date is formatted as the date argument. Because execute may throw
					// only SQLException, any other failure is rethrown wrapped as one, keeping its
					// message.
					this.getDao().getSessionFactory().getCurrentSession().doWork(new Work() {

						@Override
						public void execute(Connection conn) throws SQLException {
							try {
								creditBillTmpService.genCreditBillTmp(conn, final_total_line, DateHelper.dateToString(dao.getServerSysDate()));
							} catch (Exception e) {
								e.printStackTrace();
								throw new SQLException(e.getMessage());
							}
						}
					});
				}
			}

			/* 保存末次价 */
			updateLastPriceForInvalid(customid, entryid, goodsid, salesdtlid, agentid);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("作废失败", e);
			// EOTException messages from the checks reach the caller unchanged; any other
			// exception is replaced by a generic EOTException, and the original is only logged.
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("作废失败");
			}
		}

	}
}
