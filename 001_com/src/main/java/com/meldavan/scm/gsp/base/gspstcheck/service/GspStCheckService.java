/*
 * Runs the save and confirm steps of the in-stock check (抽(送)检) document inside Spring
 * transactions. Every save of an existing document first removes the temporary outbound and adjust
 * records that earlier saves made for it. After the save, a new temporary outbound record is built
 * and stock is allocated to it. confirm only works once a saved document is still temporary. It
 * turns the document into a loss order or a supplier-return order, moves the temporary outbound
 * record over to that order, confirms the order, and marks the check FORMAL.
 */
package com.meldavan.scm.gsp.base.gspstcheck.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.GspStCheck_ProcessMode;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.order.stlossorder.service.StLossOrderService;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.suback.service.SuBackDocService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("gspStCheckService")
@Transactional
public class GspStCheckService extends GspService {
	/**
	 * Records allocation failures in afterSaveEntity before they are rethrown as EOTException.
	 */
	Logger logger=Logger.getLogger(GspStCheckService.class);
	/**
	 * Set only through setDao with the gspStCheckDao bean; getDao returns it, so every getDao()
	 * call in this class uses that DAO.
	 */
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired@Qualifier("stLossOrderService")
	private StLossOrderService stLossOrderService;
	
	@Autowired
	@Qualifier("suBackDocService")
	private SuBackDocService suBackDocService;
	
	@Autowired
	@Qualifier("gspStCheckDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	//保存前删除对应的之前的出库单
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		GspStCheck gspStCheck=(GspStCheck)entity;
		int dbStatus = gspStCheck.getDbStatus();
		// A new document has no earlier temporary records, so only edits and deletes clear them;
		// this runs before super so the old records are gone before the base save.
		if(dbStatus!=EOTConstant.EOTSTATUS_NEW){
			deleteTmpStInOut(PubConstant.comefrom.GSP_STCHECK,gspStCheck.getStcheckid());
		}
		super.beforeSaveEntity(entity);
	}
	
	//生成完出库单后，进行配货
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		GspStCheck gspStCheck=(GspStCheck)entity;
		Long storageid = gspStCheck.getFromstorageid();
		//保管账号
		if(storageid==null&&gspStCheck.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()){
			throw new EOTException("总单保管账不能为空！");
		}
		try{
			if(gspStCheck.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()){
				aotufix(gspStCheck);
			}
		}catch(Exception fixe){
			logger.error(fixe.getMessage());
			fixe.printStackTrace();
			if(fixe instanceof EOTException){
				throw new EOTException("\n"+fixe.getMessage());
			}else{
				throw new EOTException("配货失败");
			}
		}
		super.afterSaveEntity(entity);
	}
	
	
	/**
	 * Clears the temporary outbound records first, then the adjust records, for the given source
	 * type and id; the result is always true.
	 */
	@Override
	public boolean deleteTmpStInOut(Long comefrom,Long sourceid) throws Exception {
		delstout(comefrom,sourceid);
		delAdjustTmp(comefrom,sourceid);
		return true;
	}

	
	/**
	 *生成出库单并配货 
	 */
	public void aotufix(GspStCheck gspStCheck) throws Exception{
		// Builds the temporary outbound record for this check and allocates it as the ERP server
		// user. A false result from fix (not enough stock, or no default position for loose units)
		// aborts the save.
		ComeFrom comefrom = PubConstant.comefrom;
		IORecordTmp iodoctmp = genstout(comefrom.GSP_STCHECK, gspStCheck.getStcheckid());
		Employee employee=getErpServerUser();//配货人
		if(!fix(iodoctmp, employee, null)){
			throw new EOTException("库存不足，请修改抽检数量！" + "或者没有定义缺省散件移位货位！");
		}
	}
	
	/**
	 * 确定
	 * @param gspStCheck 抽(送)检单
	 * @param checkmanid2 复核人2
	 * @return
	 * @throws Exception
	 */ 
	public GspStCheck confirm(GspStCheck gspStCheck,Long checkmanid2) throws Exception {
		// Any non-EOTException thrown below, such as a NullPointerException from a missing buyer,
		// is reported as "确定失败".
		try{
			Long stcheckid=gspStCheck.getStcheckid();
			// Reloads the document under a row lock, so only stcheckid is taken from the caller's
			// object, and the locked copy is what gets returned.
			gspStCheck=(GspStCheck) getDao().findByPKWithLock(GspStCheck.class, "stcheckid", stcheckid);
			
			Long usestatus=gspStCheck.getUsestatus();//使用状态
			Long processmode=gspStCheck.getProcessmode();//处理方式
			
			Long entryid=gspStCheck.getEntryid();//企体号
			
			BigDecimal checkqty=gspStCheck.getCheckqty();//抽(送)检数量
			Long costcalcflag=gspStCheck.getCostcalcflag();//成本计算标志
			BigDecimal costingprice=gspStCheck.getCostingprice();//成本单价
			
			gspStCheck.getCostingmoney();//成本金额
			Long storageid=gspStCheck.getFromstorageid();//保管账号id

			Long goodsid=gspStCheck.getGoodsid();//药品id
			Long goodsdtlid=gspStCheck.getGoodsdtlid();//散件明细id
			Long batchid=gspStCheck.getBatchid();//批次id
			Long lotid=gspStCheck.getLotid();//批号id
			Long posid=gspStCheck.getPosid();//货位id
			Long goodsstatusid=gspStCheck.getGoodsstatusid();//药品状态id
			Long buyerid=gspStCheck.getBuyerid();//采购员id
			// Only a TEMPORARY document can be confirmed; a FORMAL or null status falls to the
			// "不是临时状态" error.
			if(usestatus!=null&&usestatus.equals(PubConstant.gspStCheckUsestatus.TEMPORARY)){
				if(processmode==null){
					throw new EOTException("抽(送)检单ID" + stcheckid + "处理方式不能为空！");
				}
				String hql  = "from IORecordTmp as iotmp where iotmp.sourcetable =:sourcetable and iotmp.sourceid =:sourceid ";
				Map<String,Object> params = new HashMap<String,Object>();
				params.put("sourcetable", PubConstant.sourceTable.GSP_STCHECK);
				params.put("sourceid",  stcheckid);
				// The temporary outbound record is looked up by source table and check id under
				// lock; only the first match is used.
				List<IORecordTmp> iotmps = getDao().findByParamMapWithLock(IORecordTmp.class,params);
				if(iotmps!=null&&iotmps.size()>=1&&iotmps.get(0)!=null){
					IORecordTmp iotmp = iotmps.get(0);//出库单
					// A second checker is optional, but if one is given it must exist, and it is
					// then written to every detail line of the outbound record.
					if(checkmanid2 != null) {//输入了复核人2
						Employee checkman2 = (Employee) getDao().findByPK(Employee.class, "employeeId", checkmanid2);
						if(checkman2 == null) {//没有找到该人员
	    					throw new EOTException("第二复核人ID" + checkmanid2 + ",没有找到该人员！");
	    				}
						List<IORecordDetailTmp> iodtltmpList = getDao().findByProperty(IORecordDetailTmp.class,"inoutid", iotmp.getInoutid());//出库单明细
						if(iodtltmpList != null && iodtltmpList.size()>0 && iodtltmpList.get(0) != null) {
							for(int i=0; i<iodtltmpList.size(); i++){
								IORecordDetailTmp iodtltmp = iodtltmpList.get(i);//出库单明细
								iodtltmp.setCheckmanid2(checkmanid2);//设置复核人2
								getDao().update(iodtltmp);
							}
						}
					}
					// processmode decides which order is made. If it is neither LOSS nor SUBACK,
					// no order is made, yet the check is still marked FORMAL.
					if(processmode.equals(GspStCheck_ProcessMode.LOSS)){
						//生成报损单
						//生成单据
						StLossOrder stLossOrder=genLossOrder(entryid,"在库药品抽(送)检单ID"+stcheckid+"生成");
						StLossOrderDtl stLossOrderDtl=genLossOrderDtl(stLossOrder, storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid, checkqty, costcalcflag, costingprice, 5L);
						//更新报损总单明细数量,散件品名和散件规格等相关数量
						updateLossdtlcounts(stLossOrder, "ls");
						//修改对应的临时出库总单和临时出库单明细关系
						iotmp.setSourcetable(PubConstant.sourceTable.LOSS);
						// Re-tags the temporary outbound record from this check to the new loss
						// detail line, so the confirm that follows works on an outbound record
						// owned by the loss order.
						iotmp.setComefrom(PubConstant.comefrom.LOSS);
						iotmp.setSourceid(stLossOrderDtl.getLsdtlid());
						getDao().update(iotmp);
						//确认
						stLossOrderService.confirm(stLossOrder,1L, null, 0L);
					}else if(processmode.equals(GspStCheck_ProcessMode.SUBACK)){
						//生成采购退货单
						//供应商、代理商、单据编号、采购员id、批次单价
						//采购批次单价(采购批次(批次id))
						//入库成本价(入库(批次id、保管账号))
						BatchNumber batchNumber = (BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", batchid);
						// The buyer must exist, because its department goes on the return line; a
						// null buyer ends up as "确定失败".
						Employee buyer = (Employee) getDao().findByPK(Employee.class, "employeeId", buyerid);
						Long deptid = buyer.getDeptid();
						// Supplier, agent and unit price on the return come from the purchase
						// batch of the checked stock.
						Long supplyid = batchNumber.getCompanyid();
						Long agentid = batchNumber.getDeputyid();
						BigDecimal batchprice = batchNumber.getUnitprice();
						batchprice = (batchNumber.getUnitprice());
						//生成采购退货单
						SuBackDoc suBackDoc = genSubackDoc(supplyid,agentid,entryid,getErpServerUser().getEmployeeId());
						SuBackDtl subackDtl = genSubackDtl(suBackDoc,storageid,goodsid,goodsdtlid,batchid,lotid,posid,goodsstatusid, checkqty, batchprice,costingprice,buyerid,deptid,1L,6L);
						//修改对应的临时出库总单和临时出库单明细关系
						iotmp.setSourcetable(PubConstant.sourceTable.SU);
						// Re-tags the temporary outbound record to the supplier-return detail
						// line, the same way as the loss path.
						iotmp.setComefrom(PubConstant.comefrom.SU_BACK);
						iotmp.setSourceid(subackDtl.getSudocdtlid());
						getDao().update(iotmp);
						//确认
						suBackDocService.confirmImpl(suBackDoc,1L, null);
					}
					// This is set only after the order is confirmed, so the document leaves
					// TEMPORARY only when the whole confirm has succeeded.
					gspStCheck.setUsestatus(PubConstant.gspStCheckUsestatus.FORMAL);//已确认
					getDao().update(gspStCheck);
				}else{
					throw new EOTException("没有找到对应的临时出库总单！");
				}
			}else{
				throw new EOTException("抽(送)检单ID" + stcheckid + "不是临时状态！");
			}
		}catch(Exception e){
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("确定失败");
			}
		}
		return gspStCheck;
	}

}
