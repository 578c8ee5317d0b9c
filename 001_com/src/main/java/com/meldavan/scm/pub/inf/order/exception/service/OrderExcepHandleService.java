/*
 * Retries failed exchanges with the WMS that are recorded as OrderExcepHandle rows, and raises SMS
 * notices for the ones still pending. againHandle locks a row and rejects it if already handled.
 * It then uses operationtype and fromwmsflag to choose between two paths: copying saved WMS
 * feedback from the *_backup tables into the live interface tables (header first, then detail
 * lines), or resending the business document. Finally it marks the row handled with the server
 * date. insertSmsInfo collects unhandled rows not yet notified, saves one SendSmInfo that states
 * their count, and then flags each row as notified. Both public methods run inside the class-level
 * Spring transaction, so the private helpers share it.
 */
package com.meldavan.scm.pub.inf.order.exception.service;

import com.meldavan.platform.authorization.sendsminfo.domain.SendSmInfo;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.inf.order.exception.domain.OrderExcepHandle;
import com.meldavan.scm.pub.inf.order.in.service.InOrderInfService;
import com.meldavan.scm.pub.inf.order.out.service.OutOrderInfService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 与WMS交互失败的异常处理服务
 */
@Service("orderExcepHandleService")
@Transactional
public class OrderExcepHandleService extends PubService {
	/** Log日志定义 */
	Logger logger = LoggerFactory.getLogger(OrderExcepHandleService.class);
	/**
	 * Set only through setDao; getDao hands it to PubService code, so both work against the same
	 * DAO.
	 */
	private EOTDao dao;
	@Autowired
	@Qualifier("inOrderInfService")
	private InOrderInfService inOrderInfService;
	@Autowired
	@Qualifier("outOrderInfService")
	private OutOrderInfService outOrderInfService;

	/**
	 * Because this overrides the PubService method, superclass calls to getDao resolve to the
	 * injected orderExcepHandleDao instance.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Setter injection; until Spring calls it, dao is null and every method here would fail.
	 */
	@Autowired
	@Qualifier("orderExcepHandleDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * 重新处理
	 * @throws Exception 
	 */
	public EOTEntity againHandle(EOTEntity oldEntity) throws Exception {
		// Every non-EOTException is printed and replaced by a generic "处理失败" EOTException.
		// EOTExceptions, including "已经处理完毕" and the helpers' wrapped errors, reach the caller
		// unchanged.
		try {
			OrderExcepHandle orderExcepHandle = (OrderExcepHandle)oldEntity;
			// Only the pkid of the argument is used; the row is reloaded under a lock. Two
			// concurrent retries of the same row therefore cannot both pass the dealflag check
			// below.
			orderExcepHandle =(OrderExcepHandle) dao.findByPKWithLock(OrderExcepHandle.class, "pkid", orderExcepHandle.getPkid());
			// If the lookup finds nothing, no branch runs and the lookup result itself is
			// returned.
			if(!ObjectHelper.isNULL(orderExcepHandle)) {
				// Null flags count as 0 throughout; dealflag 1 means the row was already handled,
				// and any other value is retryable.
				Long dealflag = orderExcepHandle.getDealflag()==null?0L:orderExcepHandle.getDealflag();
				if(dealflag.equals(1L)) {
					throw new EOTException("已经处理完毕！");
				}
				// fromwmsflag 1 means the failure was on the WMS feedback side, so the saved
				// feedback is re-copied; otherwise the document is resent to the WMS.
				Long fromwmsflag = orderExcepHandle.getFromwmsflag()==null?0L:orderExcepHandle.getFromwmsflag();//从wms返回
				Long operationtype = orderExcepHandle.getOperationtype()==null?0L:orderExcepHandle.getOperationtype();
				// jobid is the document key for every branch: the docpkid in the feedback backups,
				// the suconid or fetchid lookup key, or the pkid of the lot-adjust backup row.
				Long jobid = orderExcepHandle.getJobid();
				Long entryid = orderExcepHandle.getEntryid();
				// When fromcancel is 1, the whole block is skipped: nothing is resent and dealflag
				// stays unchanged, so the row is returned as loaded.
				Long fromcancel = orderExcepHandle.getFromcancel()==null?0L:orderExcepHandle.getFromcancel();//是否进行了取消推送
				if(!fromcancel.equals(1L)) {
					// Inbound types 1, 7 and 22 share againHandleInOrderWhenWmsRet; outbound types
					// 11, 12 and 21 share againHandleOutOrderWhenWmsRet. The operationtype is
					// passed on and used as a SQL filter.
					if(operationtype.equals(1L)) {//采购入库
						if(fromwmsflag.equals(1L)) {
							this.againHandleInOrderWhenWmsRet(jobid, operationtype);//重新处理WMS入库反馈
						}else {
							SuConDoc suConDoc = (SuConDoc) dao.findByPK(SuConDoc.class, "suconid", jobid);
							if(!ObjectHelper.isNULL(suConDoc)) {
							}
						}
					}else  if(operationtype.equals(7L)) {//销售退回
						if(fromwmsflag.equals(1L)) {
							this.againHandleInOrderWhenWmsRet(jobid, operationtype);//重新处理WMS入库反馈
						}else {
							// If no SaRetRequest has fetchid equal to jobid, nothing is sent, yet
							// the row is still marked handled below.
							SaRetRequest saRetRequest = (SaRetRequest) dao.findByPK(SaRetRequest.class, "fetchid", jobid);
							if(!ObjectHelper.isNULL(saRetRequest)) {
								this.sendSaBackToWms(saRetRequest);
							}
						}
					}else if(operationtype.equals(11L)) {//销售出库
						// Example: a row with operationtype 11 and fromwmsflag 0 calls
						// sendSaOutToWms(jobid, entryid); with fromwmsflag 1 it copies the
						// outbound feedback for docpkid = jobid and operationtype 11.
						if(fromwmsflag.equals(1L)) {
							this.againHandleOutOrderWhenWmsRet(jobid, operationtype);
						}else {
							this.sendSaOutToWms(jobid, entryid);
						}
					}else if(operationtype.equals(12L)) {//采购退供出库
						if(fromwmsflag.equals(1L)) {
							this.againHandleOutOrderWhenWmsRet(jobid, operationtype);
						}else {
							this.sendSubackToWms(jobid, entryid);
						}
					}else if(operationtype.equals(21L)) {//转入出库
						if(fromwmsflag.equals(1L)) {
							this.againHandleOutOrderWhenWmsRet(jobid, operationtype);
						}else {
							this.sendLsToWms(jobid, entryid);
						}
					}else if(operationtype.equals(22L)) {//接收入库
						if(fromwmsflag.equals(1L)) {
							this.againHandleInOrderWhenWmsRet(jobid, operationtype);//重新接收入库反馈
						}else {
							this.sendOfInToWms(jobid, entryid);
						}
					}else if(operationtype.equals(80L)) {//批次信息调整
						// Type 80 ignores fromwmsflag and always re-inserts the lot-adjust row
						// from its backup.
						this.againHandleLotAdjInfo(jobid, operationtype);//批次信息调整
					}
					// Reached only after the chosen call returns normally; a thrown exception
					// skips it and leaves the row pending for another retry. Unlisted
					// operationtype values run no branch but are still marked handled.
					orderExcepHandle.setDealflag(1L);
					orderExcepHandle.setDealdate(getServerDate());
					dao.update(orderExcepHandle);
				}
			}
			// Returns the reloaded, locked entity (now updated), not the object passed in.
			return orderExcepHandle;
		}catch(Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException) {
				throw e;
			}else{
				throw new EOTException("处理失败");
			}
		}
	}
	
	/**
	 * Copies one lot-adjust backup row, the one whose pkid equals jobid, into eot_lotadj_inf under
	 * a new pkid.
	 */
	private void againHandleLotAdjInfo(Long jobid, Long operationtype) {
		try {
			// The sequence value is drawn before the insert, so it is consumed even when the
			// select matches nothing.
			Long pkid = getSeqValue("eot_lotadj_inf_seq");
			// The select takes only backup rows whose dealflag is not 1 (null counts as 0). When
			// none match, the insert adds zero rows and raises no error.
			String sql = new StringBuilder()
					.append("insert into eot_lotadj_inf\n")
					.append("  (pkid,\n")
					.append("   goodsownerid,\n")
					.append("   goodsid,\n")
					.append("   lotid,\n")
					.append("   lotno,\n")
					.append("   proddate,\n")
					.append("   validdate,\n")
					.append("   killlotno,\n")
					.append("   approvedocno,\n")
					.append("   registno,\n")
					.append("   prodlicenseno,\n")
					.append("   tolotno,\n")
					.append("   toproddate,\n")
					.append("   tovaliddate,\n")
					.append("   tokilllotno,\n")
					.append("   toapprovedocno,\n")
					.append("   toregistno,\n")
					.append("   toprodlicenseno,\n")
					.append("   usestatus,\n")
					.append("   memo,\n")
					.append("   checkcode,\n")
					.append("   tocheckcode)\n")
					.append("  select ").append(pkid).append(",\n")
					.append("         a.goodsownerid,\n")
					.append("         a.goodsid,\n")
					.append("         a.lotid,\n")
					.append("         a.lotno,\n")
					.append("         a.proddate,\n")
					.append("         a.validdate,\n")
					.append("         a.killlotno,\n")
					.append("         a.approvedocno,\n")
					.append("         a.registno,\n")
					.append("         a.prodlicenseno,\n")
					.append("         a.tolotno,\n")
					.append("         a.toproddate,\n")
					.append("         a.tovaliddate,\n")
					.append("         a.tokilllotno,\n")
					.append("         a.toapprovedocno,\n")
					.append("         a.toregistno,\n")
					.append("         a.toprodlicenseno,\n")
					.append("         a.usestatus,\n")
					.append("         a.memo,\n")
					.append("         a.checkcode,\n")
					.append("         a.tocheckcode\n")
					.append("    from eot_lotadj_inf_backup a\n")
					.append("   where a.pkid = ").append(jobid).append("\n")
					.append("     and nvl(a.dealflag,0) <> 1").toString();
			// The affected-row count is not checked, so "nothing copied" looks the same as
			// success.
			dao.executeUpdate(sql);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("重新处理WMS批号信息调整失败",e);
			// Because againHandle rethrows EOTExceptions as-is, this message, including the root
			// cause text, reaches its caller.
			throw new EOTException("重新处理WMS批号信息调整失败，原因为"+e.getMessage());
		}
	}

	/**
	 * 重新处理WMS入库失败反馈记录
	 * @param jobid
	 * @param operationtype
	 * @throws Exception
	 */
	private void againHandleInOrderWhenWmsRet(Long jobid,Long operationtype) throws Exception {
		// Any failure in either insert is logged and rethrown as an EOTException carrying the
		// cause's message.
		try {
			// The header copy takes backup headers with docpkid = jobid, the same operationtype,
			// and dealflag 2. DISTINCT collapses backup rows that are identical in every copied
			// column. A null jobid renders as "= null", which matches no row.
			String sql = new StringBuilder()
					.append("insert into eot_inback_doc_inf\n")
					.append("  (goodsownerid,\n")
					.append("   lorderid,\n")
					.append("   srcno,\n")
					.append("   operationtype,\n")
					.append("   opstatus,\n")
					.append("   arrivedate,\n")
					.append("   putupdate,\n")
					.append("   sourcecompanyid,\n")
					.append("   companystyle,\n")
					.append("   supplyname,\n")
					.append("   dtllines,\n")
					.append("   memo,\n")
					.append("   docpkid)\n")
					.append("  select distinct a.goodsownerid,\n")
					.append("         a.lorderid,\n")
					.append("         a.srcno,\n")
					.append("         a.operationtype,\n")
					.append("         a.opstatus,\n")
					.append("         a.arrivedate,\n")
					.append("         a.putupdate,\n")
					.append("         a.sourcecompanyid,\n")
					.append("         a.companystyle,\n")
					.append("         a.supplyname,\n")
					.append("         a.dtllines,\n")
					.append("         a.memo,\n")
					.append("         a.docpkid\n")
					.append("    from eot_inback_doc_inf_backup a\n")
					.append("   where a.docpkid = ").append(jobid).append("\n")
					.append("     and a.operationtype = ").append(operationtype).append("\n")
					.append("     and nvl(a.dealflag, 0) = 2").toString();
			// The header is inserted before the detail lines, so detail rows are added only after
			// their header row exists in eot_inback_doc_inf.
			dao.executeUpdate(sql);
			// The detail select joins each line to its backup header and repeats the header
			// filter. Lines are copied only when their header matched the first insert's
			// conditions.
			sql = new StringBuilder()
					.append("insert into eot_inback_dtl_inf\n")
					.append("  (dtlpkid,\n")
					.append("   docpkid,\n")
					.append("   lorderdtlid,\n")
					.append("   srcdtlno,\n")
					.append("   goodsid,\n")
					.append("   storageid,\n")
					.append("   goodsname,\n")
					.append("   packname,\n")
					.append("   packsize,\n")
					.append("   packunit,\n")
					.append("   batchno,\n")
					.append("   lotno,\n")
					.append("   prddate,\n")
					.append("   validdate,\n")
					.append("   approvedocno,\n")
					.append("   goodstype,\n")
					.append("   prodarea,\n")
					.append("   factname,\n")
					.append("   goodsstatusid,\n")
					.append("   quanstatus,\n")
					.append("   tradepack,\n")
					.append("   realrecvqty,\n")
					.append("   dtlmemo,\n")
					.append("   medchkrptno,\n")
					.append("   checkdate,\n")
					.append("   transtemp,\n")
					.append("   importrepflag,\n")
					.append("   passgateflag,\n")
					.append("   registeflag,\n")
					.append("   medcheckflag,\n")
					.append("   eligibilityflag,\n")
					.append("   impregno,\n")
					.append("   rptno,\n")
					.append("   backwhyid,\n")
					.append("   checkman1,\n")
					.append("   checkman2,\n")
					.append("   registno,\n")
					.append("   sectionid)\n")
					.append("  select distinct a.dtlpkid,\n")
					.append("                  b.docpkid,\n")
					.append("                  a.lorderdtlid,\n")
					.append("                  a.srcdtlno,\n")
					.append("                  a.goodsid,\n")
					.append("                  a.storageid,\n")
					.append("                  a.goodsname,\n")
					.append("                  a.packname,\n")
					.append("                  a.packsize,\n")
					.append("                  a.packunit,\n")
					.append("                  a.batchno,\n")
					.append("                  a.lotno,\n")
					.append("                  a.prddate,\n")
					.append("                  a.validdate,\n")
					.append("                  a.approvedocno,\n")
					.append("                  a.goodstype,\n")
					.append("                  a.prodarea,\n")
					.append("                  a.factname,\n")
					.append("                  a.goodsstatusid,\n")
					.append("                  a.quanstatus,\n")
					.append("                  a.tradepack,\n")
					.append("                  a.realrecvqty,\n")
					.append("                  a.dtlmemo,\n")
					.append("                  a.medchkrptno,\n")
					.append("                  a.checkdate,\n")
					.append("                  a.transtemp,\n")
					.append("                  a.importrepflag,\n")
					.append("                  a.passgateflag,\n")
					.append("                  a.registeflag,\n")
					.append("                  a.medcheckflag,\n")
					.append("                  a.eligibilityflag,\n")
					.append("                  a.impregno,\n")
					.append("                  a.rptno,\n")
					.append("                  a.backwhyid,\n")
					.append("                  a.checkman1,\n")
					.append("                  a.checkman2,\n")
					.append("                  a.registno,\n")
					.append("                  a.sectionid\n")
					.append("    from eot_inback_dtl_inf_backup a, eot_inback_doc_inf_backup b\n")
					.append("   where a.docpkid = b.docpkid\n")
					.append("     and b.docpkid = ").append(jobid).append("\n")
					.append("     and b.operationtype = ").append(operationtype).append("\n")
					.append("     and nvl(b.dealflag, 0) = 2").toString();
			// When no header qualifies, both inserts add zero rows and the method still returns
			// normally.
			dao.executeUpdate(sql);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("重新处理WMS入库反馈失败",e);
			throw new EOTException("重新处理WMS入库反馈失败，原因为"+e.getMessage());
		}
	}
	/**
	 * 重新处理WMS出库失败反馈记录
	 * @param jobid
	 * @param operationtype
	 * @throws Exception
	 */
	private void againHandleOutOrderWhenWmsRet(Long jobid,Long operationtype) throws Exception {
		// Any failure in either insert is logged and rethrown as an EOTException carrying the
		// cause's message.
		try {
			// Mirrors the inbound copy for eot_outback_doc_inf: same docpkid, operationtype and
			// dealflag 2 filter on the backup header, with DISTINCT over the copied columns.
			String sql = new StringBuilder()
					.append("insert into eot_outback_doc_inf\n")
					.append("  (docpkid,\n")
					.append("   goodsownerid,\n")
					.append("   exporderid,\n")
					.append("   srcexpno,\n")
					.append("   lineno,\n")
					.append("   operationtype,\n")
					.append("   opstatus,\n")
					.append("   preexpdate,\n")
					.append("   prearrivedate,\n")
					.append("   ttransmode,\n")
					.append("   transno,\n")
					.append("   expdate,\n")
					.append("   gcompanyid,\n")
					.append("   detaillines,\n")
					.append("   exportmemo,\n")
					.append("   status)\n")
					.append("  select distinct a.docpkid,\n")
					.append("                  a.goodsownerid,\n")
					.append("                  a.exporderid,\n")
					.append("                  a.srcexpno,\n")
					.append("                  a.lineno,\n")
					.append("                  a.operationtype,\n")
					.append("                  a.opstatus,\n")
					.append("                  a.preexpdate,\n")
					.append("                  a.prearrivedate,\n")
					.append("                  a.ttransmode,\n")
					.append("                  a.transno,\n")
					.append("                  a.expdate,\n")
					.append("                  a.gcompanyid,\n")
					.append("                  a.detaillines,\n")
					.append("                  a.exportmemo,\n")
					.append("                  a.status\n")
					.append("    from eot_outback_doc_inf_backup a\n")
					.append("   where a.docpkid = ").append(jobid).append("\n")
					.append("     and a.operationtype = ").append(operationtype).append("\n")
					.append("     and nvl(a.dealflag, 0) = 2").toString();
			// The header goes in first; the detail insert below depends on the same backup header
			// filter.
			dao.executeUpdate(sql);
			// Outbound lines are copied only when joined to a backup header that matches docpkid =
			// jobid, the operationtype and dealflag 2; docpkid is taken from that header.
			sql = new StringBuilder()
					.append("insert into eot_outback_dtl_inf\n")
					.append("  (dtlpkid,\n")
					.append("   docpkid,\n")
					.append("   srcexpdtlno,\n")
					.append("   exporderdtlid,\n")
					.append("   goodsid,\n")
					.append("   batchno,\n")
					.append("   lotno,\n")
					.append("   validdate,\n")
					.append("   prddate,\n")
					.append("   goodstatusid,\n")
					.append("   quanstatus,\n")
					.append("   approvedocno,\n")
					.append("   registno,\n")
					.append("   tradegoodspack,\n")
					.append("   storageid,\n")
					.append("   goodsqty,\n")
					.append("   tradegoodsqty,\n")
					.append("   expdtlmemo,\n")
					.append("   tradepacksize,\n")
					.append("   status,\n")
					.append("   scatterfinpacks,\n")
					.append("   wholefinpacks,\n")
					.append("   packname,\n")
					.append("   packsize)\n")
					.append("  select distinct a.dtlpkid,\n")
					.append("                  b.docpkid,\n")
					.append("                  a.srcexpdtlno,\n")
					.append("                  a.exporderdtlid,\n")
					.append("                  a.goodsid,\n")
					.append("                  a.batchno,\n")
					.append("                  a.lotno,\n")
					.append("                  a.validdate,\n")
					.append("                  a.prddate,\n")
					.append("                  a.goodstatusid,\n")
					.append("                  a.quanstatus,\n")
					.append("                  a.approvedocno,\n")
					.append("                  a.registno,\n")
					.append("                  a.tradegoodspack,\n")
					.append("                  a.storageid,\n")
					.append("                  a.goodsqty,\n")
					.append("                  a.tradegoodsqty,\n")
					.append("                  a.expdtlmemo,\n")
					.append("                  a.tradepacksize,\n")
					.append("                  a.status,\n")
					.append("                  a.scatterfinpacks,\n")
					.append("                  a.wholefinpacks,\n")
					.append("                  a.packname,\n")
					.append("                  a.packsize\n")
					.append("    from eot_outback_dtl_inf_backup a, eot_outback_doc_inf_backup b\n")
					.append("   where a.docpkid = b.docpkid\n")
					.append("     and b.docpkid = ").append(jobid).append("\n")
					.append("     and b.operationtype = ").append(operationtype).append("\n")
					.append("     and nvl(b.dealflag, 0) = 2").toString();
			// The affected-row count is ignored here as well, so an empty copy is
			// indistinguishable from success.
			dao.executeUpdate(sql);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("重新处理WMS出库反馈失败",e);
			throw new EOTException("重新处理WMS出库反馈失败，原因为"+e.getMessage());
		}
	}
	/**
	 * 查询尚未发送短信的未处理异常记录
	 * @return
	 * @throws Exception
	 */
	private List needSendList() throws Exception {
		// Stays empty, never null, when no row qualifies, so callers can check size alone.
		List list = new ArrayList();
		try {
			// Loads every row not marked handled (null dealflag counts as unhandled); the
			// notification filter is applied in Java below.
			String hql = "From  OrderExcepHandle as o where nvl(o.dealflag,0)<>1";
			List doclist = dao.executeHqlSelect(hql);
			if(doclist!=null&&doclist.size()>0) {
				for(int i=0;i<doclist.size();i++) {
					OrderExcepHandle orderExcepHandle = (OrderExcepHandle) doclist.get(i);
					Long sendSmsflag = orderExcepHandle.getSendsmsflag();
					if(sendSmsflag==null) {
						sendSmsflag = 0L;
					}
					// A null sendsmsflag counts as 0; only rows with 0 are returned, so any other
					// value excludes the row.
					if(sendSmsflag.equals(0L)) {
						list.add(orderExcepHandle);
					}
				}
			}
			return list;
		}catch(Exception e) {
			// EOTExceptions pass through; anything else is replaced by a fixed message after
			// printing the stack trace.
			if(e instanceof EOTException) {
				throw e;
			}else {
				e.printStackTrace();
				throw new EOTException("查询可发送的与WMS异常信息短信服务失败");
			}
		}
	}
	/**
	 * 插入短信发送
	 * @throws Exception
	 */
	public void insertSmsInfo() throws Exception {
		try {
			// One message covers all pending rows. For example, three qualifying rows give n = 3,
			// one saved SendSmInfo reporting 3, and three rows set to sendsmsflag 1. Because they
			// are flagged, the next run does not count them again.
			List list = needSendList();
			if(list!=null&&list.size()>0) {
				int n = list.size();
				SendSmInfo sendSmInfo = new SendSmInfo();
				// Business type, salerid, phone number and usestatus are fixed in code; only the
				// count in the message changes between calls.
				sendSmInfo.setBusitype(1L);
				sendSmInfo.setCredate(this.getServerDate());
				sendSmInfo.setSalerid(860L);
				sendSmInfo.setUsestatus(0L);
				sendSmInfo.setPhonenumber("13000000000");
				sendSmInfo.setMessage("与WMS接口异常处理出现"+n+"条新的待处理异常,请处理检查并处理！！！");
				// The message is saved before any row is flagged. Both happen in this method's
				// transaction, so a failure while flagging surfaces to the caller.
				getDao().save(sendSmInfo);
				for(int i=0;i<list.size();i++) {
					OrderExcepHandle oldorderExcepHandle = (OrderExcepHandle) list.get(i);
					Long pkid = oldorderExcepHandle.getPkid();
					// Each row is reloaded by pkid and the update is applied to that fresh
					// instance; a row no longer found is skipped silently.
					OrderExcepHandle orderExcepHandle =(OrderExcepHandle) dao.findByPK(OrderExcepHandle.class, "pkid", pkid);
					if(!ObjectHelper.isNULL(orderExcepHandle)) {
						orderExcepHandle.setSendsmsflag(1L);
						dao.update(orderExcepHandle);
					}
				}
			}
		}catch(Exception e) {
			// As in needSendList, EOTExceptions keep their message and other failures become a
			// fixed insertion-failure message.
			if(e instanceof EOTException) {
				throw e;
			}else {
				e.printStackTrace();
				throw new EOTException("WMS异常处理向短信记录插入失败");
			}
		}
	}
}
