/*
 * Handles a warehouse feedback message, given as a map, that cancels orders already pushed out.
 * operationtype picks the kind of business document, and jobid or jobdtlid picks whether a whole
 * document or a single line is cancelled. Each affected line is marked as unsent and cancelled,
 * and its rows in eot_towms_info are removed through deleteToWmsInfo. For purchase orders and
 * sales return requests, the header is also reset, but only once no line of that document still
 * has a positive sendflag. After the updates, backup copies the message into a backup table; any
 * failure before that is logged and rethrown as EOTInfException.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.CancelStatus;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.inf.cancel.service.CancelOrderInfService;
import com.meldavan.scm.pub.service.ErpService;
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

@Service("cancelOrderInfWebService")
public class CancelOrderInfWebService extends ErpService {
	Logger logger= LoggerFactory.getLogger(CancelOrderInfService.class);
	/**
	 * Spring sets this once through setDao with the cancelOrderInfDao bean. Every lookup, update
	 * and raw SQL statement in this class goes through it, either directly or through getDao.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao(){
		return this.dao;
	}

	@Autowired
	@Qualifier("cancelOrderInfDao")
	public void setDao(EOTDao dao){
		this.dao = dao;
	}
	/**
	 * 订单取消回馈
	 * 1.更新已发标志 已发数量 取消状态 等等
	 * 2.删除对应的中间表数据
	 *    a.采购订单
	 *    b.销售发货
	 *    c.采购退货
	 *    d.销售退货
	 */
	public void insertOrUpdate(Map dataMap) throws Exception {
		try {
			// Per the branch comments, operationtype 1 is a purchase order, 7 a sales return
			// request, 11 a sales shipment and 12 a purchase return. Any other value updates
			// nothing but is still written to the backup table.
			Long operationtype=stringToLong(getMapValueToString(dataMap,"operationtype"));

			Long jobid=stringToLong(getMapValueToString(dataMap,"jobid"));

			Long jobdtlid=stringToLong(getMapValueToString(dataMap,"jobdtlid"));

			// The document-level branch runs when either id is missing, so a message carrying only
			// jobid cancels every line of that document. A message that carries both ids takes the
			// line-level branch further down.
			if(ObjectHelper.isNULL(jobid)||ObjectHelper.isNULL(jobdtlid)){//单据级别的生成方式

				if(operationtype.equals(1L)){//1.采购订单主表
					SuConDoc suConDoc=(SuConDoc)this.getDao().findByPK(SuConDoc.class,"suconid",jobid);

					if(ObjectHelper.isNULL(suConDoc)){
						throw new EOTException("没有找到ID为"+jobid+"的采购订单！");
					}
					//根据jobid查找子表ID
					List<SuConDtl> suConDtlList=dao.findByProperty(SuConDtl.class,"suconid",jobid);

					if(!ObjectHelper.isNULL(suConDtlList)){
						for(SuConDtl suConDtl:suConDtlList){
							// Each line is put back in its initial, unsent state: sendflag 0, sent
							// quantity and approval memo cleared, line approval status INIT and
							// use status INITIAL.
							suConDtl.setSendflag(0L);
							suConDtl.setCancelstatus(CancelStatus.SUCCESSED);//已经取消
							suConDtl.setSendqty(null);
							suConDtl.setApprovememo(null);
							suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.INIT);
							suConDtl.setUsestatus(SuConUsestatus.INITIAL);
							suConDtl.setMemo("订单取消成功");
							// The push-table row for this line is deleted before the line is
							// updated. If the delete fails, its exception stops the loop and
							// aborts the whole call.
							deleteToWmsInfo(ComeFrom.SU,suConDtl.getSucondtlid());

							this.dao.update(suConDtl);
						}
					}

					// The query finds lines of the same order that are still marked as sent. nvl
					// turns a null sendflag into 0, so only lines with a flag above zero stop the
					// header from being reset.
					String sql="select t.sucondtlid from bms_su_con_dtl t where nvl(t.sendflag,0)>0 and t.suconid="+jobid;


					List<Map> dataList=dao.executeSelect(sql);

					// An empty result means every line is now unsent. Only then is the header
					// reset: towmsflag 0, use status INITIAL, and workflow status and process
					// instance cleared.
					if(ObjectHelper.isNULL(dataList)){//明细表取消后，主表做对应操作

						suConDoc.setTowmsflag(0L);
						suConDoc.setUsestatus(SuConUsestatus.INITIAL);
						suConDoc.setWf_status(null);
						suConDoc.setProcessInstanceId(null);
						suConDoc.setMemo("取消成功");
						this.dao.update(suConDoc);
					}


				}else if(operationtype.equals(7L)){//2.销售退货申请主表

					// For this kind the header key is fetchid, and its lines are read from
					// SaRetRequestDtl by the same fetchid.
					SaRetRequest saRetRequest=(SaRetRequest)this.getDao().findByPK(SaRetRequest.class,"fetchid",jobid);
					if(ObjectHelper.isNULL(saRetRequest)){
						throw new EOTException("没有找到ID为"+jobid+"的销退申请单！");
					}
					//根据jobid查找子表ID
					List<SaRetRequestDtl> saRetRequestDtlList=dao.findByProperty(SaRetRequestDtl.class,"fetchid",jobid);

					if(!ObjectHelper.isNULL(saRetRequestDtlList)){
						for(SaRetRequestDtl saRetRequestDtl:saRetRequestDtlList){
							saRetRequestDtl.setSendflag(0L);
							saRetRequestDtl.setCancelstatus(CancelStatus.SUCCESSED);//已经取消
							saRetRequestDtl.setWmsstatus(null);

							saRetRequestDtl.setDtlmemo("取消成功");

							this.dao.update(saRetRequestDtl);
							deleteToWmsInfo(ComeFrom.SA_BACK,saRetRequestDtl.getFetchdtlid());

						}
					}

					// This is the same remaining-sent check as for purchase orders, run against
					// bms_tr_fetch_dtl.
					String sql="select t.fetchdtlid from bms_tr_fetch_dtl t where nvl(t.sendflag,0)>0 and t.fetchid="+jobid;

					List<Map> dataList=dao.executeSelect(sql);

					if(ObjectHelper.isNULL(dataList)){//明细表取消后，主表做对应操作

						// The header only gets towmsflag 0 and a memo here; it has no use-status
						// or workflow fields reset.
						saRetRequest.setTowmsflag(0L);

						saRetRequest.setMemo("取消成功");
						this.dao.update(saRetRequest);

					}
				}else if(operationtype.equals(11L)){//3.销售发货，根据jobid查找对应的销售发货细单

					// Here jobid is matched against trdtlid on the temporary in/out headers, not
					// against a header key. Each row's sourceid is then treated as a sales
					// shipment line id. The join with the detail table gives one row per temporary
					// detail line.
					String sql="select b.sourceid, b.inoutid\n" +
							"  from bms_st_io_dtl_tmp a, bms_st_io_doc_tmp b\n" +
							" where a.inoutid = b.inoutid\n" +
							"   and b.comefrom = 3\n" +
							"   and b.sourcetable = 2\n" +
							"   and b.trdtlid ="+jobid;

					List<Map> dataList=this.dao.executeSelect(sql);

					if(!ObjectHelper.isNULL(dataList)){
						// An empty result just changes nothing. A sourceid with no matching
						// SalesDtl aborts the whole call. Shipments have no header reset.
						for(int i=0;i<dataList.size();i++){
							Map map=dataList.get(i);
							Long sourceid=stringToLong(getMapValueToString(map,"sourceid"));

							SalesDtl salesDtl=(SalesDtl)this.dao.findByPK(SalesDtl.class,"salesdtlid",sourceid);

							if(ObjectHelper.isNULL(salesDtl)){
								throw new EOTException("没有找到ID为"+sourceid+"的销售发货单细单！");
							}
							salesDtl.setSendflag(0L);
							salesDtl.setCancelstatus(CancelStatus.SUCCESSED);//已经取消
							salesDtl.setWmsstatus(null);
							salesDtl.setDtlmemo("取消成功");

							this.dao.update(salesDtl);
							deleteToWmsInfo(ComeFrom.SA,salesDtl.getSalesdtlid());
						}
					}

				}else if(operationtype.equals(12L)){//4.采购退货，根据jobid查找对应的采购退货细单

					// This follows the same pattern as sales shipments, but with the comefrom and
					// sourcetable filters used for purchase return lines.
					String sql="select b.sourceid, b.inoutid\n" +
							"  from bms_st_io_dtl_tmp a, bms_st_io_doc_tmp b\n" +
							" where a.inoutid = b.inoutid\n" +
							"   and b.comefrom = 2\n" +
							"   and b.sourcetable = 1\n" +
							"   and b.trdtlid = "+jobid;

					List<Map> dataList=this.dao.executeSelect(sql);

					if(!ObjectHelper.isNULL(dataList)){
						for(int i=0;i<dataList.size();i++){
							Map map=dataList.get(i);
							Long sourceid=stringToLong(getMapValueToString(map,"sourceid"));

							SuBackDtl suBackDtl=(SuBackDtl)getDao().findByPK(SuBackDtl.class,"sudocdtlid",sourceid);

							if(ObjectHelper.isNULL(suBackDtl)){
								throw new EOTException("没有找到ID为"+sourceid+"的采购退货单细单！");
							}
							suBackDtl.setSendflag(0L);
							suBackDtl.setCancelstatus(CancelStatus.SUCCESSED);//已经取消
							suBackDtl.setWmsstatus(null);
							suBackDtl.setMemo("取消成功");

							deleteToWmsInfo(ComeFrom.SU_BACK,suBackDtl.getSudocdtlid());

							this.dao.update(suBackDtl);
						}
					}
				}
			}else{//明细级别的生成方式

				// In line-level mode, jobdtlid is the line key for types 1 and 7. For types 11 and
				// 12 it is a temporary detail id.
				if(operationtype.equals(1L)){

					SuConDtl suConDtl=(SuConDtl)this.getDao().findByPK(SuConDtl.class,"sucondtlid",jobdtlid);

					if(ObjectHelper.isNULL(suConDtl)){
						throw new EOTException("没有找到ID为"+jobdtlid+"的采购订单细单！");
					}

					// The parent order is found through the line's suconid, because the message
					// carries no header id in this mode.
					Long suconid=suConDtl.getSuconid();
					SuConDoc suConDoc=(SuConDoc)dao.findByPK(SuConDoc.class,"suconid",suconid);

					suConDtl.setSendflag(0L);
					suConDtl.setCancelstatus(CancelStatus.SUCCESSED);//已经取消
					suConDtl.setSendqty(null);
					suConDtl.setApprovememo(null);
					suConDtl.setDtlapprovestatus(PubConstant.dtlApproveStatus.INIT);
					// Unlike the document-level branch, the line's use status becomes INVALIDED
					// rather than INITIAL.
					suConDtl.setUsestatus(SuConUsestatus.INVALIDED);
					suConDtl.setMemo("订单取消成功");

					deleteToWmsInfo(ComeFrom.SU,suConDtl.getSucondtlid());

					this.dao.update(suConDtl);

					String sql="select t.sucondtlid from bms_su_con_dtl t where nvl(t.sendflag,0)>0 and t.suconid="+suconid;

					List<Map> dataList=dao.executeSelect(sql);

					if(ObjectHelper.isNULL(dataList)){//明细表取消后，主表做对应操作

						// When no sent line remains, the header gets towmsflag null and use status
						// INVALIDED. Its memo is left as it was.
						suConDoc.setTowmsflag(null);
						suConDoc.setUsestatus(SuConUsestatus.INVALIDED);
						suConDoc.setWf_status(null);
						suConDoc.setProcessInstanceId(null);
						this.dao.update(suConDoc);

					}

				}else if(operationtype.equals(7L)){

					SaRetRequestDtl saRetRequestDtl=(SaRetRequestDtl)this.getDao().findByPK(SaRetRequestDtl.class,"fetchdtlid",jobdtlid);

					if(ObjectHelper.isNULL(saRetRequestDtl)){
						throw new EOTException("没有找到ID为"+jobdtlid+"的销退申请细单！");
					}
					saRetRequestDtl.setSendflag(0L);
					saRetRequestDtl.setCancelstatus(CancelStatus.SUCCESSED);//已经取消
					saRetRequestDtl.setWmsstatus(null);
					saRetRequestDtl.setDtlmemo("取消成功");

					deleteToWmsInfo(ComeFrom.SA_BACK,saRetRequestDtl.getFetchdtlid());

					this.dao.update(saRetRequestDtl);

					// The parent request is found through the line's fetchid, and the same
					// remaining-sent check then decides whether its towmsflag is cleared.
					Long fetchid=saRetRequestDtl.getFetchid();

					SaRetRequest saRetRequest=(SaRetRequest)this.getDao().findByPK(SaRetRequest.class,"fetchid",fetchid);

					String sql="select t.fetchdtlid from bms_tr_fetch_dtl t where nvl(t.sendflag,0)>0 and t.fetchid="+fetchid;

					List<Map> dataList=dao.executeSelect(sql);

					if(ObjectHelper.isNULL(dataList)){//明细表取消后，主表做对应操作

						saRetRequest.setTowmsflag(null);
						this.dao.update(saRetRequest);
					}

				}else if(operationtype.equals(11L)){//根据临时出库细单反向关联销售发货细单

					// jobdtlid is matched against iodtlid of the temporary detail table, and the
					// joined header's sourceid gives the sales shipment line.
					String sql=" select b.sourceid, b.inoutid\n" +
							"  from bms_st_io_dtl_tmp a, bms_st_io_doc_tmp b\n" +
							" where a.inoutid = b.inoutid\n" +
							"   and b.comefrom = 3\n" +
							"   and b.sourcetable = 2\n" +
							"   and a.iodtlid ="+jobdtlid;

					List<Map> dataList=this.dao.executeSelect(sql);

					// An empty match throws here, whereas the document-level branch for the same
					// type just does nothing.
					if(ObjectHelper.isNULL(dataList)){
						throw new EOTException("根据临时出库细单（iodtlid="+jobdtlid+"）没有找到对应的销售发货细单！");
					}

					// Only the first row's sourceid is used.
					Long sourceid=stringToLong(getMapValueToString(dataList.get(0),"sourceid"));

					SalesDtl salesDtl=(SalesDtl)getDao().findByPK(SalesDtl.class,"salesdtlid",sourceid);

					if(ObjectHelper.isNULL(salesDtl)){
						throw new EOTException("没有找到ID为"+sourceid+"的销售发货单细单！");
					}
					salesDtl.setSendflag(0L);
					salesDtl.setCancelstatus(CancelStatus.SUCCESSED);//已经取消
					salesDtl.setWmsstatus(null);
					salesDtl.setDtlmemo("取消成功");

					deleteToWmsInfo(ComeFrom.SA,salesDtl.getSalesdtlid());

					this.dao.update(salesDtl);

				}else if(operationtype.equals(12L)){

					// This is the purchase-return version of the lookup above, and the first row's
					// sourceid is read as a SuBackDtl key.
					String sql="select b.sourceid, b.inoutid\n" +
							"  from bms_st_io_dtl_tmp a, bms_st_io_doc_tmp b\n" +
							" where a.inoutid = b.inoutid\n" +
							"   and b.comefrom = 2\n" +
							"   and b.sourcetable = 1\n" +
							"   and a.iodtlid ="+jobdtlid;

					List<Map> dataList=this.dao.executeSelect(sql);

					if(ObjectHelper.isNULL(dataList)){
						throw new EOTException("根据临时出库细单（iodtlid="+jobdtlid+"）没有找到对应的采购退货单细单！");
					}

					Long sourceid=stringToLong(getMapValueToString(dataList.get(0),"sourceid"));

					SuBackDtl suBackDtl=(SuBackDtl)getDao().findByPK(SuBackDtl.class,"sudocdtlid",sourceid);

					if(ObjectHelper.isNULL(suBackDtl)){
						throw new EOTException("没有找到ID为"+sourceid+"的采购退货单细单！");
					}
					suBackDtl.setSendflag(0L);
					suBackDtl.setCancelstatus(CancelStatus.SUCCESSED);//已经取消
					suBackDtl.setWmsstatus(null);
					suBackDtl.setMemo("取消成功");

					deleteToWmsInfo(ComeFrom.SU_BACK,suBackDtl.getSudocdtlid());

					this.dao.update(suBackDtl);

				}
			}
			//最后将数据插入备份表
			backup(dataMap);
		} catch (Exception e) {
			// Every exception ends up here, including the EOTException thrown for missing records.
			// It is printed, logged and rethrown as EOTInfException with a prefixed message, and
			// backup is not reached.
			e.printStackTrace();
			logger.error(e.getMessage());
			throw new EOTInfException("处理WMS订单取消反馈信息失败"+e.getMessage());
		}
	}
	/**
	 * 根据comefrom和sourceid进行删除推送表记录
	 * @param comefrom
	 * @param sourceid
	 * @throws EOTException
	 */
	private void deleteToWmsInfo(Long comefrom,Long sourceid) throws EOTException{
		try{
			// comefrom and sourceid are bound as named parameters from the map. Every push row for
			// that pair is removed.
			String sql="delete eot_towms_info t where t.comefrom=:comefrom and t.sourceid=:sourceid";
			Map params=new HashMap();
			params.put("comefrom",comefrom);
			params.put("sourceid",sourceid);
			getDao().executeUpdate(sql,params);
		}
		catch (Exception e){
			// Any failure becomes an EOTException, which the catch in insertOrUpdate wraps again.
			throw new EOTException("取消成功后删除eot_towms_info表数据失败");
		}
	}

	/**
	 * 最后将数据插入备份表
	 */
	public void backup(Map dataMap){
		// The fields are read from the map again, including goodsownerid, jobflag, status and
		// canmemo, which the cancellation itself does not use.
		Long operationtype=stringToLong(getMapValueToString(dataMap,"operationtype"));

		Long goodsownerid=stringToLong(getMapValueToString(dataMap,"goodsownerid"));

		Long jobflag=stringToLong(getMapValueToString(dataMap,"jobflag"));

		Long jobid=stringToLong(getMapValueToString(dataMap,"jobid"));

		Long jobdtlid=stringToLong(getMapValueToString(dataMap,"jobdtlid"));

		Long status=stringToLong(getMapValueToString(dataMap,"status"));

		String memo=getMapValueToString(dataMap,"canmemo");

		try {
			// The numbers are appended as text, so a null Long becomes the word null and the
			// column gets NULL. credate comes from the database's sysdate. The memo is quoted with
			// its single quotes doubled, so it's becomes 'it''s'. A null memo is stored as the
			// text null.
			String sql=   new StringBuilder()
					.append("insert into eot_ordercancelback_inf_backup\n" )
					.append("  (goodsownerid,\n" )
					.append("   credate,\n" )
					.append("   jobflag,\n" )
					.append("   operationtype,\n" )
					.append("   jobid,\n" )
					.append("   jobdtlid,\n" )
					.append("   status,\n" )
					.append("   memo)\n" )
					.append("  values( " )
					.append(goodsownerid)
					.append(",\n" )
					.append("   sysdate,\n" )
					.append(jobflag)
					.append(",\n" )
					.append(operationtype)
					.append(",\n" )
					.append(jobid)
					.append(",\n" )
					.append(jobdtlid)
					.append(",\n" )
					.append(status)
					.append(",\n '")
					//单引号转义，避免备注内容破坏SQL
					.append(String.valueOf(memo).replace("'","''"))
					.append("')" )
					.toString();
			getDao().executeUpdate(sql);
		}catch (Exception e){
			// A failed backup is only printed and logged. It never makes insertOrUpdate fail once
			// the cancellation has been applied.
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
}
