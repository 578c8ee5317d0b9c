/*
 * Turns a confirmed goods request into a confirmed distribution order in one transaction.
 * doDecision copies its arguments into instance fields and then runs an anonymous Hibernate Work
 * on the session's JDBC connection. That Work calls Oracle package procedures to handle direct
 * delivery and to generate the distribution order, builds a dispatch order from it and allocates
 * stock for each dispatch line. It then splits the ST table, confirms the order, recalculates its
 * totals and bumps the request's decision count. writelog and writeDatabaselog record progress
 * along the way, and every failure is rethrown as an EOTException.
 */
package com.meldavan.scm.retail.base.supplydecision.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.pub.constant.ReqSupplyUsestatus;
import com.meldavan.scm.retail.base.placesupply.domain.PlaceSupply;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecision;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 配送决策总单Service类
 */
@Service("supplyDecisionService")
@Transactional
public class SupplyDecisionService extends RetailService {
	Logger logger = Logger.getLogger(SupplyDecisionService.class);

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("supplyDecisionDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;

	/**
	 * These fields carry doDecision's arguments into the anonymous Work, which cannot take
	 * parameters. Each call overwrites them, and the Work later replaces supplyDecision with the
	 * copy loaded from the database.
	 */
	SupplyDecision supplyDecision = null;
	String placecenterid = null;
	String autoSubmitToSuper = null;
	/**
	 * 是否生成出库单 1为生成 其他为不生成
	 */
	String s_autostioflag = null;
	/**
	 * 允许配货数量大于请货数量 1为允许大于 其他的 不允许大于
	 */
	String allowGreaterReqQty = null;

	/**
	 * Passed unchanged as the last argument of pf_reqsupply.
	 */
	String notControlBatchLimit = null;

	/**
	 * Returns a map with "supplyDecision", the reloaded request, and "rets", a Long code. The code
	 * is 2 if any request line has usestatus 2 or 3, otherwise 1 if the pre-outbound order was
	 * generated, otherwise 0.
	 */
	public Map doDecision(SupplyDecision arg_supplyDecision,
			final String arg_placecenterid,
			final String arg_autoSubmitToSuper, final String arg_s_autostioflag,
			String arg_allowGreaterReqQty, String arg_notControlBatchLimit)
			throws Exception {

		// Filled only on the last steps of the callback, so any earlier failure throws before
		// anything is returned.
		Map resultMap = new HashMap();

		try {

			this.supplyDecision = arg_supplyDecision;
			this.placecenterid = arg_placecenterid;
			this.autoSubmitToSuper = arg_autoSubmitToSuper;
			this.s_autostioflag = arg_s_autostioflag;
			this.allowGreaterReqQty = arg_allowGreaterReqQty;
			this.notControlBatchLimit = arg_notControlBatchLimit;

			// doWork hands the callback the session's JDBC connection, so the stored procedure
			// calls run in the same transaction that @Transactional opened for this method.
			dao.getSessionFactory().getCurrentSession().doWork(new Work() {
				public void execute(Connection con) throws SQLException {
					try {
						boolean ret = false;
						boolean flag = false;
						String sql = "";
						Long rets = 0L;
						// 请货id
						Long reqsupplyid = supplyDecision.getReqsupplyid();
						// 用户
						Employee employee = getErpServerUser();
						Long employeeid = employee.getEmployeeId();
						Long autostioflag = 0L;

						Map params = new HashMap();

						// A null or empty flag leaves autostioflag at 0, meaning no automatic
						// outbound. A non-numeric flag makes parseLong throw, and that ends as the
						// generic "配送决策失败".
						if (s_autostioflag != null && !"".equals(s_autostioflag)) {
							autostioflag = Long.parseLong(s_autostioflag);
						}
						// Only the reqsupplyid is taken from the argument object; every later step
						// uses the stored record.
						supplyDecision = (SupplyDecision) getDao().findByPK(
								SupplyDecision.class, "reqsupplyid", reqsupplyid);
						if (supplyDecision == null) {
							throw new EOTException("配货失败:没有找到id为"
									+ reqsupplyid + "请货单！");
						}
						Long placepointid = supplyDecision.getPlacepointid();
						Long reqSupplyUsestatus = supplyDecision.getUsestatus();
						// A null status is rejected along with any status other than COMFIRM.
						if (reqSupplyUsestatus == null
								|| !reqSupplyUsestatus.equals(ReqSupplyUsestatus.COMFIRM)) {
							throw new EOTException("配货失败:id为" + reqsupplyid
									+ "请货单不是确定状态！");
						}

						logger.info(new StringBuilder("配送决策开始，请货单ID为：")
								.append(reqsupplyid).toString());
						writeDatabaselog(reqsupplyid, "1", "配送决策开始", "");
						logger.info(new StringBuilder(
								"配送决策，处理直配信息，调用gpcs_placesupply_gen_pk.pf_reqdirect，参数为：")
								.append(reqsupplyid).append(",")
								.append(employeeid).toString());
						PreparedStatement pst = null;
						try {
							// The direct-delivery procedure runs before the distribution order is
							// generated. On failure the connection is rolled back and only the
							// driver's message is kept.
							pst = con
									.prepareCall("{call gpcs_placesupply_gen_pk.pf_reqdirect(?,?)}");
							pst.setLong(1, reqsupplyid);
							pst.setLong(2, employeeid);

							pst.execute();
							pst.close();
						} catch (Exception e) {
							con.rollback();
							throw new EOTException(e.getMessage());
						}
						// 调用存储过程gpcs_placesupply_gen_pk.pf_reqsupply，生成配送总单
						CallableStatement cs = null;
						try {
							// The function's VARCHAR return, bound as parameter 1, is the id of
							// the generated distribution order. Request id, employee, outbound
							// flag and the batch-limit string fill parameters 2 to 5.
							cs = con.prepareCall("{?=call gpcs_placesupply_gen_pk.pf_reqsupply(?,?,?,?)}");
							cs.registerOutParameter(1, Types.VARCHAR);
							cs.setLong(2, reqsupplyid);
							cs.setLong(3, employeeid);
							cs.setLong(4, autostioflag);
							cs.setString(5, notControlBatchLimit);

							cs.execute();
						} catch (Exception e) {
							con.rollback();
							throw new EOTException(e.getMessage());
						}
						String s_placesupplyid = cs.getString(1);
						cs.close();
						Long placesupplyid = 0L;
						// A null or non-positive id (for example "0") skips all dispatch and
						// allocation work, but the decision count below is still incremented.
						if (s_placesupplyid != null
								&& Long.parseLong(s_placesupplyid) > 0) {
							placesupplyid = Long.parseLong(s_placesupplyid);
							writelog(con, placesupplyid, "生成配送单后");

							// 生成调度单
							TrOrder trOrder = gentr(ComeFrom.MATCH_OUT,
									placesupplyid, employee);
							List<TrOrderDetail> trdtlList = getDao()
									.findByProperty(TrOrderDetail.class, "trid",
											trOrder.getTrid());
							if (trdtlList != null && trdtlList.size() > 0) {
								for (int j = 0; j < trdtlList.size(); j++) {
									TrOrderDetail trOrderDetail = trdtlList
											.get(j);
									Long trdtlid = trOrderDetail.getTrdtlid();

									// 获取配送单上的customerid
									sql = "select customerid from gpcs_entry_placepoint t"
											+ " where t.placepointid =:placepointid"
											+ " and t.entryid = (select distinct b.entryid from bms_st_io_doc_tmp a, bms_st_def b"
											+ " where a.trdtlid = :trdtlid"
											+ " and a.storageid = b.storageid)";
									params = new HashMap();
									params.put("placepointid", placepointid);
									params.put("trdtlid", trdtlid);
									List<Map> salesERList = getDao()
											.executeSelect(sql, params);
									// The query must return at least one row, the store's delivery
									// relation for the warehouse entry of this line's temporary
									// outbound document, or the whole decision aborts.
									if (salesERList == null
											|| salesERList.size() <= 0
											|| salesERList.get(0) == null) {
										throw new EOTException(
												"错误，没有找到配送单的门店定义的配送关系！");
									}
									Long customerid = null;
									Object customeridValue = getMapValue(
											salesERList.get(0), "CUSTOMERID");
									if (customeridValue != null) {
										customerid = Long
												.parseLong(customeridValue
														+ "");
									}

									String batchidxz = "";
									if ("1".equals(notControlBatchLimit)) {

									} else {

								}
								logger.info("开始配货,调度细单ID为：" + trdtlid);
								// 配货
								if (fixTrdtl(trOrderDetail, new StringBuffer(),
										employee, batchidxz) != 0) {
									throw new EOTException("库存不足,配货失败");
								}

								// Reads back the temporary outbound lines that the allocation
								// produced for this dispatch line. There must be at least one.
								sql = "select doc.goodsid,dtl.lotid,dtl.batchid,dtl.posid,dtl.goodsdtlid  from bms_st_io_doc_tmp doc,bms_st_io_dtl_tmp dtl "
										+ " where doc.inoutid = dtl.inoutid and trdtlid=:trdtlid ";
								params = new HashMap();
								params.put("trdtlid", trdtlid);
								List<Map> iolist = getDao().excuteSelect(sql,
										params);
								if (iolist == null || iolist.size() <= 0) {
									throw new EOTException("未找到调度单细单ID:"
											+ trdtlid + "对应的临时出库单");
								}
								for (int n = 0; n < iolist.size(); n++) {
									Long batchid = Long
											.parseLong(getMapValue(iolist
													.get(n), "BATCHID")
													+ "");
									Long lotid = Long.parseLong(getMapValue(
											iolist.get(n), "LOTID")
											+ "");
									Long posid = Long.parseLong(getMapValue(
											iolist.get(n), "POSID")
											+ "");
									Long goodsdtlid = Long.parseLong(getMapValue(
											iolist.get(n), "GOODSDTLID")
											+ "");
									Long goodsid = Long.parseLong(getMapValue(
											iolist.get(n), "GOODSID")
											+ "");
									// Every allocated line must name a batch, lot, storage
									// position and goods detail; the error message lists all four
									// together with the goods id.
									if (ObjectHelper.isNULL(batchid)
											|| ObjectHelper.isNULL(lotid)
											|| ObjectHelper.isNULL(posid)
											|| ObjectHelper.isNULL(goodsdtlid)) {
										throw new EOTException(
												"配货出现异常！货品ID为："
														+ goodsid
														+ "配货失败数据--批次为："
														+ batchid + "批号为："
														+ lotid + "货品明细为："
														+ goodsdtlid + "货位ID为："
														+ posid);
									}
								}

								// Without automatic outbound, the dispatch line and its temporary
								// documents are set to ALLOWFIX and the confirmer fields are
								// cleared. The same params map serves both updates because each
								// binds only preparestatus and trdtlid.
								if (!autostioflag.equals(1L)) {
									// 更新调度单细单的配货状态为预配占
									sql = "update bms_tr_dtl a set a.preparestatus=:preparestatus,a.configmanid=null,a.configtime=null where a.trdtlid=:trdtlid ";
									params = new HashMap();
									params.put("preparestatus",
											Preparestatus.ALLOWFIX);
									params.put("trdtlid", trdtlid);
									getDao().executeUpdate(sql, params);
									sql = "update bms_st_io_doc_tmp a set a.preparestatus =:preparestatus where a.trdtlid = :trdtlid";
									getDao().executeUpdate(sql, params);
								} else {
									// 如果自动出库，生成固定出库单
									genAfterFixOut(employee, trOrderDetail,
											null);
								}

								}
								logger.info("开始拆分配送ST表");
								// Runs once, after every dispatch line has been allocated, and
								// only when the dispatch order has at least one line.
								gpcsSupplyStSplit(placesupplyid);
								logger.info("结束拆分配送ST表");

								logger.info("开始调用存储过程确定配送单");
								writelog(con, placesupplyid, "配送单调用存储过程做确定操作前");
								try {
									// Confirmation happens after the ST split; a failure rolls the
									// connection back.
									pst = con
											.prepareCall("{call gpcs_placesupply_gen_pk.pf_supplyconfirm(?,?,?)}");
									pst.setLong(1, placesupplyid);
									pst.setLong(2, employeeid);
									pst.setLong(3, 0L);// 非分公司配送
									pst.execute();
									pst.close();
								} catch (Exception e) {
									con.rollback();
									throw new EOTException(e.getMessage());
								}

								// The keep-out step for automatic outbound runs only after the
								// order has been confirmed.
								if (autostioflag.equals(1L)) {
									genDecisionKeepOut(placesupplyid, employee);
								}
								writelog(con, placesupplyid, "配送单调用存储过程做确定操作后");
								logger.info("调用存储过程确定配送单结束");
								// Total becomes the sum of total_line over the order's ST rows,
								// and dtl_lines the count of its detail rows. For example, two
								// details with ST totals of 10 and 5 give total 15 and dtl_lines
								// 2.
								sql = " update gpcs_placesupply set "
										+ " total = (select sum(b.total_line) from gpcs_placesupplydtl a,gpcs_placesupplydtl_st b "
										+ " where a.placesupplydtlid = b.placesupplydtlid and a.placesupplyid =:placesupplyid),"
										+ "dtl_lines = (select count(*) from gpcs_placesupplydtl where placesupplyid=:placesupplyid) where placesupplyid = :placesupplyid";
								params = new HashMap();
								params.put("placesupplyid", placesupplyid);
								getDao().executeUpdate(sql, params);
							}
						}

						// nvl makes a null counter count as 0, so the first decision stores 1.
						// This runs even when no distribution order was produced.
						sql = "update gpcs_reqsupply a  set a.decision_count = (nvl(a.decision_count,0) + 1)\n"
								+ " where a.reqsupplyid =:reqsupplyid";
						params = new HashMap();
						params.put("reqsupplyid", reqsupplyid);
						getDao().executeUpdate(sql, params);

						// ret, the result of generating the pre-outbound order, feeds the return
						// code of 1.
						if (s_placesupplyid != null && !s_placesupplyid.equals("") && placesupplyid != null) {
							// 生成固定预出库单
							ret = genGpcsPresout(employee, placesupplyid,
									getErpServerEntry().getEntryid());
						}
						writeDatabaselog(reqsupplyid, "1", "配送决策完成", "");

						// Any request line still in usestatus 2 or 3 sets the return code to 2,
						// which outranks ret.
						sql = "select * from gpcs_reqsupplydtl a  where a.reqsupplyid =:reqsupplyid and a.usestatus in (2,3)";
						params = new HashMap();
						params.put("reqsupplyid", reqsupplyid);
						List reqList = getDao().executeSelect(sql, params);
						if (reqList != null && reqList.size() > 0) {
							flag = true;
						}
						if (flag) {
							rets = 2L;
						} else if (ret) {
							rets = 1L;
						} else {
							rets = 0L;
						}

						resultMap.put("supplyDecision", supplyDecision);
						resultMap.put("rets", rets);

					} catch (Exception e) {
						// EOTExceptions are rethrown with their message only, and anything else
						// becomes the generic failure after its stack trace is printed.
						if(e instanceof EOTException){
							throw new EOTException(e.getMessage());
						} else{
							e.printStackTrace();
							throw new EOTException("配送决策失败");
						}
					}
				}
			});
		} catch (Exception e) {
			// EOTExceptions from the callback pass through unchanged, so the caller sees the
			// specific message.
			if(e instanceof EOTException){
				throw e;
			} else{
				e.printStackTrace();
				throw new EOTException("配送决策失败");
			}
		}

		return resultMap;
	}

	/**
	 * Reloads the distribution order and logs its usestatus with the given step label. A missing
	 * order is an error, so each call also checks that the order still exists.
	 */
	private void writelog(Connection con, Long placesupplyid, String memo)
			throws Exception {
		try {
			PlaceSupply placeSupply = (PlaceSupply) getDao().findByPK(
					PlaceSupply.class, "placesupplyid", placesupplyid);
			if (placeSupply == null) {
				throw new EOTException("没有查到ID=" + placesupplyid + "的配送总单!");
			}
			Long usestatus = placeSupply.getUsestatus();
			logger.info(memo + ",配送单ID=" + placesupplyid + "单据状态=" + usestatus);
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			} else{
				e.printStackTrace();
				throw new EOTException("记录配送单各个步骤状态时出错");
			}
		}
	}

	/**
	 * Inserts one row into gpcs_placedecision_logs with a sequence id and sysdate. The request id
	 * is stored in the reqsupplydtlid column.
	 */
	private void writeDatabaselog(Long reqsupplyid, String logtype,
			String logs, String memo) throws Exception {
		Connection con = null;
		try {
			String sql = "insert into gpcs_placedecision_logs(SEQID,reqsupplydtlid, logtype, logs,credate, memo) values(gpcs_placedecision_logs_seq.nextval,:reqsupplydtlid,:logtype,:logs,sysdate,:memo)";
			Map params = new HashMap();
			params.put("reqsupplydtlid", reqsupplyid);
			params.put("logtype", logtype);
			params.put("logs", logs);
			params.put("memo", memo);
			getDao().excuteUpdate(sql, params);
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			} else{
				e.printStackTrace();
				logger.error("error", e);
				throw new EOTException("生成配送决策日志错误！");
			}
		}
	}
}
