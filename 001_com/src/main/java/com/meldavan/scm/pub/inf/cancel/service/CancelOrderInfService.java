/*
 * Applies cancellation feedback from an interface table to ERP documents. The methods here
 * override hooks of ErpInfService and are reached through the inherited execute, which testExecute
 * calls. read returns the rows that are not yet done, and notNullCheck rejects any row that lacks
 * a required field. insertOrUpdate resets or marks the matching purchase, sales-return,
 * sales-shipment or purchase-return records, picking them by operationtype. feedback marks a row
 * done and copies it to a result table, backup moves a row to a backup table, and exceptionHandler
 * marks a row failed and logs it. Every method works through the single DAO injected under the
 * "cancelOrderInfDao" qualifier.
 */
package com.meldavan.scm.pub.inf.cancel.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.CancelStatus;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.service.ErpInfService;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SalesDtl;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("cancelOrderInfService")
@Transactional
public class CancelOrderInfService extends ErpInfService {

	/**
	 * Shared by every method below to log error messages before they are rethrown, wrapped or
	 * swallowed.
	 */
	Logger logger = LoggerFactory.getLogger(CancelOrderInfService.class);

	/**
	 * Set through setDao and used both directly and through getDao, so both routes reach the same
	 * instance.
	 */
	private EOTDao dao;

	/**
	 * Returns the injected DAO, so the base class and this class run their queries through the
	 * same object.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("cancelOrderInfDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public List read() throws Exception {
		try {
			// nvl turns a null dealflag into 0, so any row whose flag is not 1 is read again. This
			// includes new rows and rows that exceptionHandler set to 2, so failed rows are
			// retried on the next run.
			String sql = "select * from eot_ordercancelback_inf t where nvl(t.dealflag,0)<>1";
			List<Map> dataList = dao.executeSelect(sql);
			return dataList;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("从接口表获取订单取消反馈信息失败：" + e.getMessage());
			}
		}
	}

	/**
	 * Each field is parsed with stringToLong and then tested with ObjectHelper.isNULL. The first
	 * missing field ends the check with its own message, so at most one problem is reported per
	 * row.
	 */
	@Override
	public boolean notNullCheck(Map dataMap) throws Exception {
		try {
			Long pkid = stringToLong(getMapValueToString(dataMap, "pkid"));
			Long goodsownerid = stringToLong(getMapValueToString(dataMap, "goodsownerid"));
			Long jobflag = stringToLong(getMapValueToString(dataMap, "jobflag"));
			Long operationtype = stringToLong(getMapValueToString(dataMap, "operationtype"));
			Long jobid = stringToLong(getMapValueToString(dataMap, "jobid"));
			Long status = stringToLong(getMapValueToString(dataMap, "status"));

			if (ObjectHelper.isNULL(pkid)) {
				throw new EOTException("订单取消反馈接口主键ID不能为空！");
			}
			if (ObjectHelper.isNULL(goodsownerid)) {
				throw new EOTException("订单取消反馈货主ID不能为空！");
			}
			if (ObjectHelper.isNULL(jobflag)) {
				throw new EOTException("订单取消反馈出入库类型不能为空！");
			}
			if (ObjectHelper.isNULL(operationtype)) {
				throw new EOTException("订单取消反馈业务类型不能为空！");
			}
			if (ObjectHelper.isNULL(jobid)) {
				throw new EOTException("订单取消反馈原订单ID不能为空！");
			}
			if (ObjectHelper.isNULL(status)) {
				throw new EOTException("订单取消反馈取消执行结果不能为空！");
			}
			// Note that jobdtlid and memo are not checked here, so a row may legally omit its
			// detail id.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// Validation messages are rethrown unchanged. Any other failure, such as a parse
			// error, is wrapped with a pre-check prefix.
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("ERP处理WMS订单取消反馈前非空数据校验失败：" + e.getMessage());
			}
		}
	}

	/**
	 * No range or size checks are applied, so every row passes this stage.
	 */
	@Override
	public boolean dataScaleCheck(Map dataMap) throws Exception {
		return true;
	}

	@SuppressWarnings("unused")
	@Override
	public void insertOrUpdate(Map dataMap) throws Exception {
		try {
			// operationtype and status must be non-null here, because equals is called on them
			// directly. A null value fails with an exception that the catch at the end turns into
			// an EOTInfException.
			Long operationtype = stringToLong(getMapValueToString(dataMap, "operationtype"));
			Long jobid = stringToLong(getMapValueToString(dataMap, "jobid"));
			Long jobdtlid = stringToLong(getMapValueToString(dataMap, "jobdtlid"));
			Long status = stringToLong(getMapValueToString(dataMap, "status"));
			String memo = getMapValueToString(dataMap, "memo");
			// When either id is null, the row is handled at document level by jobid. Otherwise the
			// else branch handles a single detail line keyed by jobdtlid. An operationtype other
			// than 1, 7, 11 or 12 matches no branch and changes nothing.
			if (ObjectHelper.isNULL(jobid) || ObjectHelper.isNULL(jobdtlid)) {
				if (operationtype.equals(1L)) {
					// 1、根据operationtype得到相关联表
					SuConDoc suConDoc = (SuConDoc) getDao().findByPK(SuConDoc.class, "suconid", jobid);
					if (ObjectHelper.isNULL(suConDoc)) {
						throw new EOTException("没有找到ID为" + jobid + "的采购订单！");
					}
					// 2、依次修改表数据
					List<SuConDtl> suConDtlList = dao.findByProperty(SuConDtl.class, "suconid", jobid);
					// status 1 means the warehouse confirmed the cancellation. Any other value is
					// treated as a failed cancellation.
					if (status.equals(1l)) {
						if (!ObjectHelper.isNULL(suConDtlList)) {
							for (SuConDtl suConDtl : suConDtlList) {
								suConDtl.setSendflag(0l);
								suConDtl.setCancelstatus(CancelStatus.SUCCESSED);
								suConDtl.setSendqty(null);
								suConDtl.setApprovememo(null);
								suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.INIT);
								suConDtl.setUsestatus(SuConUsestatus.INITIAL);
								suConDtl.setMemo("订单取消成功");
								// 成功后需要删掉eot_towms_info表对应的数据
								deleteToWmsInfo(ComeFrom.SU, suConDtl.getSucondtlid());
								dao.update(suConDtl);
							}
						}
						// Once the details are reset, the header is reset only if no detail of
						// this order still has sendflag above 0.
						String sql = "select t.sucondtlid from bms_su_con_dtl t where nvl(t.sendflag,0)>0 and t.suconid="
								+ jobid;
						List<Map> dataList = dao.executeSelect(sql);
						if (ObjectHelper.isNULL(dataList)) {
							// On this document-level path the header's towmsflag becomes 0. The
							// detail-level path below sets it to null instead.
							suConDoc.setTowmsflag(0L);
							suConDoc.setUsestatus(SuConUsestatus.INITIAL);
							suConDoc.setWf_status(null);
							suConDoc.setProcessInstanceId(null);
							suConDoc.setMemo("取消成功");
							dao.update(suConDoc);
						}
					} else {
						if (!ObjectHelper.isNULL(suConDtlList)) {
							for (SuConDtl suConDtl : suConDtlList) {
								suConDtl.setCancelstatus(CancelStatus.FAILED);
								suConDtl.setMemo("订单取消失败");
								dao.update(suConDtl);
							}
						}
						// On failure the warehouse memo is kept on the header, while the detail
						// rows get only a fixed text.
						suConDoc.setMemo("取消失败，原因：" + memo);
						dao.update(suConDoc);
					}
				} else if (operationtype.equals(7L)) {
					// 1、根据operationtype得到相关联表
					SaRetRequest saRetRequest = (SaRetRequest) getDao().findByPK(SaRetRequest.class, "fetchid", jobid);
					if (ObjectHelper.isNULL(saRetRequest)) {
						throw new EOTException("没有找到ID为" + jobid + "的销退申请单！");
					}
					// 2、依次修改ERP表数据
					List<SaRetRequestDtl> saRetRequestDtlList = dao.findByProperty(SaRetRequestDtl.class, "fetchid",
							jobid);
					// This mirrors the purchase-order case, but here the tracking row is deleted
					// after each detail update rather than before it.
					if (status.equals(1l)) {
						if (!ObjectHelper.isNULL(saRetRequestDtlList)) {
							for (SaRetRequestDtl saRetRequestDtl : saRetRequestDtlList) {
								saRetRequestDtl.setSendflag(0l);
								saRetRequestDtl.setCancelstatus(CancelStatus.SUCCESSED);
								saRetRequestDtl.setWmsstatus(null);
								saRetRequestDtl.setDtlmemo("取消成功");
								dao.update(saRetRequestDtl);
								// 成功后需要删掉eot_towms_info表对应的数据
								deleteToWmsInfo(ComeFrom.SA_BACK, saRetRequestDtl.getFetchdtlid());
							}
						}
						// As with purchase orders, the header is released only when no detail of
						// this request still has sendflag above 0.
						String sql = "select t.fetchdtlid from bms_tr_fetch_dtl t where nvl(t.sendflag,0)>0 and t.fetchid="
								+ jobid;
						List<Map> dataList = dao.executeSelect(sql);
						if (ObjectHelper.isNULL(dataList)) {
							saRetRequest.setTowmsflag(0L);
							saRetRequest.setMemo("取消成功");
							dao.update(saRetRequest);
						}
					} else {
						if (!ObjectHelper.isNULL(saRetRequestDtlList)) {
							for (SaRetRequestDtl saRetRequestDtl : saRetRequestDtlList) {
								saRetRequestDtl.setCancelstatus(CancelStatus.FAILED);
								saRetRequestDtl.setDtlmemo("取消失败");
								dao.update(saRetRequestDtl);
							}
						}
						saRetRequest.setMemo("取消失败，原因：" + memo);
						dao.update(saRetRequest);
					}
				} else if (operationtype.equals(11L)) {
					// 通过临时出库单trdtlid找到对应的所有销售发货细单
					String sql = "select b.sourceid, b.inoutid\n"
							+ "  from bms_st_io_dtl_tmp a, bms_st_io_doc_tmp b\n"
							+ " where a.inoutid = b.inoutid\n" + "   and b.comefrom = 3\n"
							+ "   and b.sourcetable = 2\n" + "   and b.trdtlid =" + jobid;
					List<Map> dataList = dao.executeSelect(sql);
					// If no temporary rows match, nothing is updated and no error is raised,
					// unlike the detail-level path, which throws.
					if (!ObjectHelper.isNULL(dataList)) {
						for (int i = 0; i < dataList.size(); i++) {
							Map map = dataList.get(i);
							Long sourceid = stringToLong(getMapValueToString(map, "sourceid"));
							SalesDtl salesDtl = (SalesDtl) dao.findByPK(SalesDtl.class, "salesdtlid", sourceid);
							// A missing source line aborts the whole row through the outer catch.
							if (ObjectHelper.isNULL(salesDtl)) {
								throw new EOTException("没有找到ID为" + sourceid + "的销售发货单细单！");
							}
							if (status.equals(1l)) {
								salesDtl.setSendflag(0l);
								salesDtl.setCancelstatus(CancelStatus.SUCCESSED);
								salesDtl.setWmsstatus(null);
								salesDtl.setDtlmemo("取消成功");
								dao.update(salesDtl);
								// 成功后需要删掉eot_towms_info表对应的数据
								deleteToWmsInfo(ComeFrom.SA, salesDtl.getSalesdtlid());
							} else {
								salesDtl.setCancelstatus(CancelStatus.FAILED);
								salesDtl.setDtlmemo("取消失败，原因：" + memo);
								dao.update(salesDtl);
							}
						}
					}
				} else if (operationtype.equals(12L)) {
					// 通过临时出库单trdtlid找到对应的所有采购退货细单
					String sql = "select b.sourceid, b.inoutid\n"
							+ "  from bms_st_io_dtl_tmp a, bms_st_io_doc_tmp b\n"
							+ " where a.inoutid = b.inoutid\n" + "   and b.comefrom = 2\n"
							+ "   and b.sourcetable = 1\n" + "   and b.trdtlid = " + jobid;
					List<Map> dataList = dao.executeSelect(sql);
					if (!ObjectHelper.isNULL(dataList)) {
						for (int i = 0; i < dataList.size(); i++) {
							Map map = dataList.get(i);
							Long sourceid = stringToLong(getMapValueToString(map, "sourceid"));
							SuBackDtl suBackDtl = (SuBackDtl) getDao().findByPK(SuBackDtl.class, "sudocdtlid",
									sourceid);
							if (ObjectHelper.isNULL(suBackDtl)) {
								throw new EOTException("没有找到ID为" + sourceid + "的采购退货单细单！");
							}
							if (status.equals(1l)) {
								suBackDtl.setSendflag(0l);
								suBackDtl.setCancelstatus(CancelStatus.SUCCESSED);
								suBackDtl.setWmsstatus(null);
								suBackDtl.setMemo("取消成功");
								// 成功后需要删掉eot_towms_info表对应的数据
								deleteToWmsInfo(ComeFrom.SU_BACK, suBackDtl.getSudocdtlid());
							} else {
								suBackDtl.setCancelstatus(CancelStatus.FAILED);
								suBackDtl.setMemo("取消失败，原因：" + memo);
							}
							// A single update after either branch saves both the success and the
							// failure changes.
							dao.update(suBackDtl);
						}
					}
				}
			} else {
				// 1、根据operationtype得到相关联表，和明细表一对一
				if (operationtype.equals(1L)) {
					// On the detail path the header is found through the detail's suconid. The
					// header lookup itself is not checked for null.
					SuConDtl suConDtl = (SuConDtl) getDao().findByPK(SuConDtl.class, "sucondtlid", jobdtlid);
					if (ObjectHelper.isNULL(suConDtl)) {
						throw new EOTException("没有找到ID为" + jobdtlid + "的采购订单细单！");
					}
					Long suconid = suConDtl.getSuconid();
					SuConDoc suConDoc = (SuConDoc) dao.findByPK(SuConDoc.class, "suconid", suconid);
					// 2、修改ERP表数据
					if (status.equals(1l)) {
						suConDtl.setSendflag(0l);
						suConDtl.setCancelstatus(CancelStatus.SUCCESSED);
						suConDtl.setSendqty(null);
						suConDtl.setApprovememo(null);
						suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.INIT);
						suConDtl.setUsestatus(SuConUsestatus.INITIAL);
						suConDtl.setMemo("订单取消成功");
						// 成功后需要删掉eot_towms_info表对应的数据
						deleteToWmsInfo(ComeFrom.SU, suConDtl.getSucondtlid());
					} else {
						suConDtl.setCancelstatus(CancelStatus.FAILED);
						suConDtl.setMemo("取消失败，原因：" + memo);
					}
					// The detail is saved before the query below, so the query sees its new
					// sendflag when it decides whether to reset the header.
					dao.update(suConDtl);
					// 3、更新订单相关联表信息
					String sql = "select t.sucondtlid from bms_su_con_dtl t where nvl(t.sendflag,0)>0 and t.suconid="
							+ suconid;
					List<Map> dataList = dao.executeSelect(sql);
					// Example: an order has two details, one already cancelled and this one now
					// cancelled, so neither has sendflag above 0. The query returns nothing, and
					// the header's towmsflag, use status and workflow fields are cleared.
					if (ObjectHelper.isNULL(dataList)) {
						suConDoc.setTowmsflag(null);
						suConDoc.setUsestatus(SuConUsestatus.INITIAL);
						suConDoc.setWf_status(null);
						suConDoc.setProcessInstanceId(null);
						dao.update(suConDoc);
					}
				} else if (operationtype.equals(7L)) {
					// 1 根据operationtype得到相关表
					SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl) getDao().findByPK(SaRetRequestDtl.class,
							"fetchdtlid", jobdtlid);
					if (ObjectHelper.isNULL(saRetRequestDtl)) {
						throw new EOTException("没有找到ID为" + jobdtlid + "的销退申请细单！");
					}
					// 2 依次修改ERP表数据
					if (status.equals(1l)) {
						saRetRequestDtl.setSendflag(0L);
						saRetRequestDtl.setCancelstatus(CancelStatus.SUCCESSED);
						saRetRequestDtl.setWmsstatus(null);
						saRetRequestDtl.setDtlmemo("取消成功");
						// 成功后需要删掉eot_towms_info表对应的数据
						deleteToWmsInfo(ComeFrom.SA_BACK, saRetRequestDtl.getFetchdtlid());
					} else {
						saRetRequestDtl.setCancelstatus(CancelStatus.FAILED);
						saRetRequestDtl.setDtlmemo("取消失败，原因：" + memo);
					}
					// The detail is saved before the sendflag query below, so it counts as no
					// longer sent.
					dao.update(saRetRequestDtl);
					// 3 更新订单相关联表信息
					Long fetchid = saRetRequestDtl.getFetchid();
					SaRetRequest saRetRequest = (SaRetRequest) getDao().findByPK(SaRetRequest.class, "fetchid",
							fetchid);
					String sql = "select t.fetchdtlid from bms_tr_fetch_dtl t where nvl(t.sendflag,0)>0 and t.fetchid="
							+ fetchid;
					List<Map> dataList = dao.executeSelect(sql);
					// Only towmsflag is cleared on this path. The header memo is left unchanged.
					if (ObjectHelper.isNULL(dataList)) {
						saRetRequest.setTowmsflag(null);
						dao.update(saRetRequest);
					}
				} else {
					// Here jobdtlid is matched against the temporary detail's iodtlid rather than
					// the header's trdtlid.
					if (operationtype.equals(11L)) {// 通过临时出库细单iodtlid找到对应源单——销售发货细单
						String sql = " select b.sourceid, b.inoutid\n"
								+ "  from bms_st_io_dtl_tmp a, bms_st_io_doc_tmp b\n"
								+ " where a.inoutid = b.inoutid\n" + "   and b.comefrom = 3\n"
								+ "   and b.sourcetable = 2\n" + "   and a.iodtlid =" + jobdtlid;
						List<Map> dataList = dao.executeSelect(sql);
						if (ObjectHelper.isNULL(dataList)) {
							throw new EOTException(
									"根据临时出库细单（iodtlid=" + jobdtlid + "）没有找到对应的销售发货细单！");
						} else {
							// Only the first matched row is used, since one iodtlid is expected to
							// resolve to one source line.
							Long sourceid = stringToLong(getMapValueToString(dataList.get(0), "sourceid"));
							SalesDtl salesDtl = (SalesDtl) getDao().findByPK(SalesDtl.class, "salesdtlid", sourceid);
							if (ObjectHelper.isNULL(salesDtl)) {
								throw new EOTException("没有找到ID为" + sourceid + "的销售发货单细单！");
							} else {
								if (status.equals(1l)) {
									salesDtl.setSendflag(0l);
									salesDtl.setCancelstatus(CancelStatus.SUCCESSED);
									salesDtl.setWmsstatus(null);
									salesDtl.setDtlmemo("取消成功");
									// 成功后需要删掉eot_towms_info表对应的数据
									deleteToWmsInfo(ComeFrom.SA, salesDtl.getSalesdtlid());
								} else {
									salesDtl.setCancelstatus(CancelStatus.FAILED);
									salesDtl.setDtlmemo("取消失败，原因：" + memo);
								}
								dao.update(salesDtl);
							}
						}
					} else if (operationtype.equals(12L)) {// 通过临时出库细单iodtlid找到对应源单——采购退货细单
						// Same resolution as the sales case above, filtered on comefrom 2 and
						// sourcetable 1 and mapped to purchase-return details.
						String sql = "select b.sourceid, b.inoutid\n"
								+ "  from bms_st_io_dtl_tmp a, bms_st_io_doc_tmp b\n"
								+ " where a.inoutid = b.inoutid\n" + "   and b.comefrom = 2\n"
								+ "   and b.sourcetable = 1\n" + "   and a.iodtlid =" + jobdtlid;
						List<Map> dataList = dao.executeSelect(sql);
						if (ObjectHelper.isNULL(dataList)) {
							throw new EOTException(
									"根据临时出库细单（iodtlid=" + jobdtlid + "）没有找到对应的采购退货单细单！");
						} else {
							Long sourceid = stringToLong(getMapValueToString(dataList.get(0), "sourceid"));
							SuBackDtl suBackDtl = (SuBackDtl) getDao().findByPK(SuBackDtl.class, "sudocdtlid",
									sourceid);
							if (ObjectHelper.isNULL(suBackDtl)) {
								throw new EOTException("没有找到ID为" + sourceid + "的采购退货单细单！");
							} else {
								if (status.equals(1l)) {
									suBackDtl.setSendflag(0l);
									suBackDtl.setCancelstatus(CancelStatus.SUCCESSED);
									suBackDtl.setWmsstatus(null);
									suBackDtl.setMemo("取消成功");
									// 成功后需要删掉eot_towms_info表对应的数据
									deleteToWmsInfo(ComeFrom.SU_BACK, suBackDtl.getSudocdtlid());
								} else {
									suBackDtl.setCancelstatus(CancelStatus.FAILED);
									suBackDtl.setMemo("取消失败，原因：" + memo);
								}
								dao.update(suBackDtl);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// Every failure, including an EOTException, is rewrapped as an EOTInfException with
			// the original message appended.
			throw new EOTInfException("处理WMS订单取消反馈信息失败" + e.getMessage());
		}
	}

	/**
	 * 删除ERP的上传信息表eot_towms_info中对应的数据
	 * 
	 * @param comefrom
	 *            源单标号
	 * @param sourceid
	 *            源单表主键
	 * @throws EOTException
	 */
	private void deleteToWmsInfo(Long comefrom, Long sourceid) throws EOTException {
		// The delete is bound by named parameters, so it removes every tracking row for this
		// source type and id, and none when none match.
		try {
			String sql = "delete eot_towms_info t where t.comefrom=:comefrom and t.sourceid=:sourceid";
			Map params = new HashMap();
			params.put("comefrom", comefrom);
			params.put("sourceid", sourceid);
			getDao().executeUpdate(sql, params);
		} catch (Exception e) {
			// Any failure is replaced with a fixed message, and the original cause is dropped.
			throw new EOTException("取消成功后删除eot_towms_info表数据失败");
		}
	}

	@Override
	public void exceptionHandler(Map dataMap, String errorMsg) {
		// pkid is read before the try, so a failure while reading it is not caught by this method.
		Long pkid = stringToLong(getMapValueToString(dataMap, "pkid"));
		try {
			Long jobid = stringToLong(getMapValueToString(dataMap, "jobid"));
			Long jobdtlid = stringToLong(getMapValueToString(dataMap, "jobdtlid"));
			Long operationtype = stringToLong(getMapValueToString(dataMap, "operationtype"));
			Long goodsownerid = stringToLong(getMapValueToString(dataMap, "goodsownerid"));
			Long jobflag = stringToLong(getMapValueToString(dataMap, "jobflag"));
			// dealflag 2 records the failure while still matching read's nvl(dealflag,0)<>1
			// filter, so the row is picked up again next run.
			String sql = "update eot_ordercancelback_inf t set t.dealflag=2,t.dealdate=sysdate,t.message =:message where t.pkid =:pkid";
			Map params = new HashMap();
			params.put("message", errorMsg);
			params.put("pkid", pkid);
			dao.executeUpdate(sql, params);

			// 插入eot_inf_log日志
			insertEOTInfLogByJDBC(goodsownerid, jobflag, operationtype, jobid, jobdtlid, errorMsg, null,
					1L, null, 1L);

		} catch (Exception e) {
			// Errors are only printed and logged, so the failure-marking step never throws
			// further.
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}

	@Override
	public void backup(Map dataMap) {
		// Long.valueOf runs outside the try, so a missing or non-numeric pkid throws
		// NumberFormatException to the caller.
		Long pkid = Long.valueOf(getMapValueToString(dataMap, "pkid"));
		try {
			String sql = "insert into eot_ordercancelback_inf_backup\n"
					+ "  (pkid,\n   goodsownerid,\n" + "   credate,\n" + "   jobflag,\n"
					+ "   operationtype,\n" + "   jobid,\n" + "   jobdtlid,\n" + "   status,\n"
					+ "   memo,\n" + "   dealflag,\n   dealdate,\n   message)\n" + "  select a.pkid,\n"
					+ "         a.goodsownerid,\n" + "         a.credate,\n" + "         a.jobflag,\n"
					+ "         a.operationtype,\n" + "         a.jobid,\n" + "         a.jobdtlid,\n"
					+ "         a.status,\n" + "         a.memo,\n" + "         a.dealflag,\n"
					+ "         a.dealdate,\n" + "         a.message\n" + "    from eot_ordercancelback_inf a\n"
					+ "   where a.pkid =" + pkid;
			// The copy must run before the delete below, because deleting first would leave
			// nothing to copy. The pkid is joined into the SQL text here rather than bound as a
			// parameter.
			getDao().executeUpdate(sql);

			sql = "delete from eot_ordercancelback_inf t where t.pkid =" + pkid;
			getDao().executeUpdate(sql);
		} catch (Exception e) {
			// Failures are logged and not rethrown, so a row that fails to move stays in the
			// interface table.
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}

	@Override
	public void feedback(Map dataMap) throws Exception {
		Long pkid = Long.valueOf(getMapValueToString(dataMap, "pkid"));
		try {
			// dealflag 1 removes the row from read's filter, so a successful row is not processed
			// twice.
			String sql = "update eot_ordercancelback_inf t set t.dealflag=1,t.dealdate=sysdate,t.message ='ERP处理成功' where t.pkid =:pkid";
			Map params = new HashMap();
			params.put("pkid", pkid);
			dao.executeUpdate(sql, params);

			// The copy runs after the update above, so the result table receives dealflag 1, the
			// processing date and the success message.
			sql = "insert into eot_ordercancelback_inf_result\n"
					+ "  (pkid,\n   goodsownerid,\n" + "   credate,\n" + "   jobflag,\n"
					+ "   operationtype,\n" + "   jobid,\n" + "   jobdtlid,\n" + "   status,\n"
					+ "   memo,\n" + "   dealflag,\n   dealdate,\n   message)\n" + "  select a.pkid,\n"
					+ "         a.goodsownerid,\n" + "         a.credate,\n" + "         a.jobflag,\n"
					+ "         a.operationtype,\n" + "         a.jobid,\n" + "         a.jobdtlid,\n"
					+ "         a.status,\n" + "         a.memo,\n" + "         a.dealflag,\n"
					+ "         a.dealdate,\n" + "         a.message\n" + "    from eot_ordercancelback_inf a\n"
					+ "   where a.pkid = :pkid";
			params = new HashMap();
			params.put("pkid", pkid);
			dao.executeUpdate(sql, params);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// EOTException is rethrown unchanged. Other errors are wrapped with the row's pkid so
			// the failing row can be found.
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("ERP回填处理结果（pkid=" + pkid + "）失败：" + e.getMessage());
			}
		}
	}

	/**
	 * Runs the inherited processing loop directly, printing and rethrowing any failure.
	 */
	public void testExecute() throws Exception {
		try {
			execute();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * No locking is done; the row map is returned unchanged to the caller.
	 */
	@Override
	public Map lockData(Map dataMap) throws Exception {
		return dataMap;
	}

}
