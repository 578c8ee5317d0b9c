/*
 * Runs the life cycle of a loss order: submitting it for approval, recording the review result,
 * confirming it and invalidating it. Each step first re-reads the header row with a lock by lsid,
 * so its status checks act on current data rather than on the caller's copy. Saving a detail takes
 * stock out through the inherited genstout and fix helpers, and a later save first undoes that
 * take-out. confirm builds a transfer order, takes stock out per transfer line, writes accounting
 * temp rows per active detail, reprices details from their batch and may report to the warehouse
 * service through eot_lsback_inf inserts. invalid reverses these steps per detail, and approve
 * calls it on rejection.
 */
package com.meldavan.scm.st.order.stlossorder.service;

import com.meldavan.platform.approve.domain.ApproveManage;
import com.meldavan.platform.approve.domain.ApproveParam;
import com.meldavan.platform.approve.domain.ApproveTerm;
import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroy;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.domain.GoodsDestroyDetail;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.qtyallocing.domain.QtyAllocing;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.st.service.StService;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;
import com.meldavan.webservice.CallWmsWebservice;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
* 包含报损单默认服务的处理
**/
@Service("stLossOrderService")
@Transactional
public class StLossOrderService extends StService {
	/**
	 * Used by getWarehidByStroageid to log lookup failures before they are rethrown.
	 */
	Logger logger =Logger.getLogger(StLossOrderService.class);

	/**
	 * Set through setDao with the stLossOrderDao bean; getDao returns it, so inherited StService
	 * helpers and this class share one DAO.
	 */
	private EOTDao dao;

	/**
	 * Warehouse web service client; both genEotLsBack methods send their rows through it and treat
	 * a false CANCANCE flag as failure.
	 */
	@Autowired
	@Qualifier("callWmsWebservice")
	private CallWmsWebservice callWmsWebservice;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stLossOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	* 进行送审操作，只有临时状态且审批状态允许送审的报损单才能送审，送审成功后回改报损单
	* 的审批状态为：待审批
	* @param loss
	* @return
	 * @throws Exception 
	**/
	
	public StLossOrder sendApprove(StLossOrder loss) throws Exception
	{
	    
	    // Only the id is taken from the argument; every other value is read again from the locked
	    // row, so status values held by the caller are ignored.
	    Long lsid=loss.getLsid();	//获取报损单ID号
	    
	    loss=	(StLossOrder)getDao().findByPKWithLock(StLossOrder.class, "lsid",lsid);
	    
	    // A missing row is not an error here: the method returns null and changes nothing.
	    if(loss!=null)
		{
			// Usestatus 2, which the message calls temporary, is the only value accepted, and the
			// value must not be null because equals is called on it.
			if(!loss.getUsestatus().equals(2L))
			{
				throw new EOTException("非临时状态，不能送审");
			}
			
			// Approval status 3 or 4 may be submitted; for example, an order already pending (0)
			// or approved (1) fails here.
			if(!loss.getApprovestatus().equals(4L)&&!loss.getApprovestatus().equals(3L))
			{
				throw new EOTException("非需送审状态，不能送审");
				
			}
			
			loss.setApprovestatus(0L);//将审批状态设置为待审批
			getDao().update(loss);
			
		}
		return loss;
	    
	}
	/**
	 * 
	 * @Title approve
	 * @Description 单据复审用
	 * @param loss 复审的报损单
	 * @param approveResult 审批结果
	 * @param approveMemo 审批意见
	 * @return
	  * @throws Exception 
	 *
	 */
	
	public StLossOrder approve(StLossOrder loss,Long approveResult,String approveMemo) throws Exception
	{
		// The reviewer recorded below is always the current server user, never anyone named in the
		// argument.
		Employee employee = getErpServerUser();
		
		Long lsid=loss.getLsid();
		loss=(StLossOrder) getDao().findByPKWithLock(StLossOrder.class, "lsid", lsid);
		if (loss == null) {
			throw new EOTException("单据(" + lsid + ")不存在！");
		}
		// Only pending (0) orders can be reviewed, so once a review changes the status, a second
		// review of the same order fails here.
		if (!loss.getApprovestatus().equals(0L)) {
			throw new EOTException("报损单(" + lsid + ")非【待审批】状态！");
		}
		
		//1:审批通过， 3:拒绝（作废），其他结果不可处理
		
		loss.setApprovestatus(approveResult);
		loss.setApprovememo(approveMemo); //审批意见
		loss.setApproveMan(employee); //复审人
		loss.setApprovemanid(employee.getEmployeeId()); //复审人
		loss.setApprovedate(getDao().getServerSysDate()); //复审日期 
		
		// The status, memo, reviewer and date are written before the result value is dispatched,
		// so an unsupported value reaches this update and only then raises the exception below.
		getDao().update(loss);
		
		// Rejection passes the locked order, now carrying approval status 3, to invalid; with
		// usestatus 2 that takes invalid's first branch and releases the stock take-out of every
		// detail.
		if(approveResult.equals(3L))//拒绝 进行作废处理
		{
			invalid(loss);
			return loss;
		
		}else if(approveResult.equals(1L))	//审批通过 什么也不作
		{
			return loss;
		}else
		{
			throw new EOTException("不可处理的审批结果");
		}
	}
	
	/**
	 * 
	 * @Title invalid
	 * @Description 报损单作废处理
	  * @param loss
	  * @throws Exception 
	 *
	 */
	
	@SuppressWarnings("unchecked")
	public Map invalid(StLossOrder loss) throws Exception
	{
		try {
			// These values are read from the object passed in, before the row is re-read with a
			// lock below, so the branches are chosen from the caller's copy of the order.
			Long useStatus=loss.getUsestatus();
			Long approveStatus=loss.getApprovestatus();
			Long lsid=loss.getLsid();
			Long wmslossid=loss.getWmslossid();
			
			//如果从报损单的wmslossid不为空，不能执行作废操作
			if(wmslossid != null) {
				throw new EOTException("ID为" + lsid + "的报损单为物流发起单据，不允许作废！");
			}
			
			Map resultMap = new HashMap();
			loss=(StLossOrder) dao.findByPKWithLock(StLossOrder.class, "lsid", lsid);

			// The details are locked as well, because each of them is updated below.
			List dtllist=dao.findByPropertyWithLock(StLossOrderDtl.class, "lsid", lsid);

			List doclist=new ArrayList();
			List list=new ArrayList();

					
			// Branch for an order not yet confirmed (usestatus 2) with approval status 1, 2 or 3.
			// Only the stock take-out needs undoing, since the accounting rows are written by
			// confirm. Every detail is marked invalid whatever its current flag.
			if ((approveStatus.equals(1L)||approveStatus.equals(2L)||approveStatus.equals(3L))&&useStatus.equals(2L))	
			{
				loss.setUsestatus(0L);
				dao.update(loss);
				doclist.add(loss);
				resultMap.put("doclist", doclist);
				
				for(int i=0;i<dtllist.size();i++)
				{
					StLossOrderDtl stLossOrderDtl=(StLossOrderDtl)dtllist.get(i);
					Long listlid=stLossOrderDtl.getLsdtlid();
					
					//删除库存带出（含锁定表）
					delstout(7L,listlid);
					
					stLossOrderDtl.setInvalidflag(Invalidflag.YES);   //作废
					stLossOrderDtl.setInvalidMan(this.getErpServerUser());
					stLossOrderDtl.setInvalidmanid(this.getErpServerUser().getEmployeeId());
					stLossOrderDtl.setInvalidtime(dao.getServerSysDate());
					dao.update(stLossOrderDtl);
					
					
					list.add(stLossOrderDtl);
				}
				
				// Details are stored under the order's lsid, a Long key, next to the header under
				// "doclist", so callers must look them up by that Long.
				resultMap.put(loss.getLsid(), list);
			}
	
			// Branch for a confirmed order (usestatus 1, as confirm sets it). It cannot overlap
			// the first branch. A usestatus of 0, or usestatus 2 with approval status 0 or 4,
			// matches neither branch and returns an empty map.
			if(useStatus.equals(1L))	
			{
				loss.setUsestatus(0L);
				dao.update(loss);
				doclist.add(loss);
				
				resultMap.put("doclist", doclist);
				
				for(int k=0;k<dtllist.size();k++)
				{
					StLossOrderDtl stLossOrderDtl=(StLossOrderDtl)dtllist.get(k);
					
					Long invaliflag=stLossOrderDtl.getInvalidflag();	//作废状态
					
					//未作废的细单逐条作废
					if(!invaliflag.equals(1L))
					{
						StLossOrderDtl lossdtls=	confirmedInvalid(stLossOrderDtl);
						dao.update(lossdtls);
						list.add(lossdtls);
					}
				}
				
				resultMap.put(loss.getLsid(), list);
			}
			
			//如果流有回写接口的信息,直接把状态再传回去
			if(!ObjectHelper.isNULL(wmslossid)) {
				genEotLsBackInf(wmslossid,2L,loss.getMemo(),BigDecimal.ZERO);
			}
			
			return resultMap;
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * 
	 * @Title confirmedInvalid
	 * @Description 细单作废用
	 * @param lossdtl
	  * @throws Exception 
	 *
	 */
	
	@SuppressWarnings("unchecked")
	private StLossOrderDtl confirmedInvalid(StLossOrderDtl lossdtl) throws Exception
	{
		Long invalidFlag=lossdtl.getInvalidflag();
		// Null flags and methods count as 0, so a detail with no method never triggers removal of
		// a destroy record.
		invalidFlag=invalidFlag==null?0L:invalidFlag;
		
		Long lsdtlid=lossdtl.getLsdtlid();//获取细单ID
		
		Long stiFlag=lossdtl.getStiflag();//在库标志
		
		Long unqualifiedmethod=lossdtl.getUnqualifiedmethod();//处理方法
		unqualifiedmethod=unqualifiedmethod==null?0L:unqualifiedmethod;
		
		stiFlag=stiFlag==null?0L:stiFlag;
		
		//1. 保管帐作废
		if(stiFlag.equals(1L))
		{
			throw new EOTException("细单("+lsdtlid+")已记保管帐！");		
		}
		
		
		// Looks for the accounting temp row that confirm wrote through gencerttmp for this source,
		// table and types 1 and 1; the table value carries its own single quotes. Finding none is
		// reported as already booked.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("sourceid", lsdtlid);
		map.put("sourcetable", "'BMS_LS_DTL'");
		map.put("certtype", 1L);
		map.put("acctype", 1L);
		List model = getDao().findByParamMapWithLock(CertDtlTmp.class, map);
		if(model.size() == 0) {
			throw new EOTException("细单("+lsdtlid+")已记账！");
		}
		
		//修改状态为作废状态
		lossdtl.setInvalidflag(Invalidflag.YES);
		lossdtl.setInvalidMan(this.getErpServerUser());
		lossdtl.setInvalidmanid(this.getErpServerUser().getEmployeeId());
		lossdtl.setInvalidtime(dao.getServerSysDate());
		lossdtl.setUsestatus(0L);
		
		dao.update(lossdtl);
		
		//删除记账临时数据
		delcerttmp(lsdtlid,"BMS_LS_DTL",1L,1L);
		
		//删除报废信息
		if(unqualifiedmethod.equals(1L)){
			delLsDestory(lsdtlid);
		}
		
		//删除库存带出表（含锁定表）
		delstout(7L,lsdtlid);
		return lossdtl;
	}
	
	
	/**
	 * Removes the destroy detail that genLsDestory linked to this loss detail through iodtlid,
	 * then its header. The header id is read before the detail is deleted. An empty result makes
	 * get(0) throw IndexOutOfBoundsException.
	 */
	public void delLsDestory(Long lsdtlid) throws Exception {
		String hql="From GoodsDestroyDetail as a where a.iodtlid="+lsdtlid+" ";
		List modelDtl=getDao().executeHqlSelect(hql);
		GoodsDestroyDetail goodsDestroyDetail=(GoodsDestroyDetail)modelDtl.get(0);
		
		Long destroydocid=goodsDestroyDetail.getDestroydocid();
		hql="Delete GoodsDestroyDetail as a where a.iodtlid="+lsdtlid+" ";
		getDao().executeHqlUpdate(hql);
		
		hql="Delete GoodsDestroy as a where a.destroydocid="+destroydocid+" ";
		getDao().executeHqlUpdate(hql);
	}
	
	@SuppressWarnings("unchecked")
	protected boolean isNeedWfImp(EOTEntity entity,Map params) throws Exception
	{
		// Returns true if any active term for the current entry says approval is needed; a later
		// term answering no never resets an earlier yes.
		Boolean needApprove=false;
		StringBuffer sb=new StringBuffer();
		
		//1获取实现类名称impname，包名+类名
		List<ApproveManage> saApproveList=this.dao.findByProperty(ApproveManage.class, "key", PubConstant.comefrom.LOSS);
		// The ApproveManage row keyed by the loss source must be unique; none or several stop the
		// check with an error.
		if(saApproveList.size()!=1){
			throw new EOTException("审批流程总单设置有问题，请检查！");
		}
		// Terms are evaluated only when the process is active (usestatus 1), and only those that
		// are active and whose subsystem id equals the server entry's id.
		if(saApproveList.get(0).getUsestatus()==1L){
			List<ApproveTerm> saTermList=this.dao.findByProperty(ApproveTerm.class, "approveid", saApproveList.get(0).getApproveid());
			for (ApproveTerm approveTerm : saTermList) {
				if(approveTerm.getUsestatus()==1L&& approveTerm.getSubsystemid().equals(this.getErpServerEntry().getEntryid())){
					String impname=approveTerm.getImpname();
					// The class is loaded by its stored name and created with newInstance, so it
					// needs a public no-argument constructor; a wrong name fails with
					// ClassNotFoundException.
					Class imp=Class.forName(impname);
					List<ApproveParam> saParamList=this.dao.findByProperty(ApproveParam.class, "termid", approveTerm.getTermid());
					// The term's parameters are passed to the implementation as key and value
					// pairs; a duplicate key keeps the last value.
					EOTMap eotmap=new EOTMap();
					for (ApproveParam approveParam : saParamList) {
						eotmap.put(approveParam.getKey(), approveParam.getValue());
					}
					EotApproveInterface approveInterface=(EotApproveInterface)imp.newInstance();
					ApproveResult approveResult=approveInterface.judgeNeedApprove(eotmap, this.dao,this);
					if(approveResult.getNeedApprove()){
						needApprove=approveResult.getNeedApprove();
						sb.append(approveResult.getMsg());
					}
				}
			}
		}
		
		return needApprove;
	}
	
	public StLossOrder confirm(StLossOrder loss,Long antokeep,Employee employee,Long autoGenDestroy ) throws Exception
	{
		// A null employee falls back to the server user; afterAppToconfirm passes the workflow's
		// start user instead.
		if (employee == null) {
			employee = getErpServerUser();
		}
		
		Long lsid=loss.getLsid();
		loss=(StLossOrder)getDao().findByPKWithLock(StLossOrder.class, "lsid",lsid);
		
		if(loss==null)
		{
			throw new EOTException("单据("+lsid+")不存在！");
		}
		
		// Only usestatus 2 may be confirmed; once a confirmation sets 1 at the end, a second call
		// that was waiting on the lock fails here.
		if(!loss.getUsestatus().equals(2L))
		{
		    throw new EOTException("您选择的报损单正在被别人确定！");
		}
		
		TrOrder tr=gentr(ComeFrom.LOSS,lsid,employee);//*确认前*生成转移单
		Long tr_id = tr.getTrid();
		Long tr_entry = tr.getEntryid();
		// The transfer details are locked before stock is taken out for each of them.
		List trdtllist=getDao().findByPropertyWithLock(TrOrderDetail.class, "trid",tr_id);
		
		//直接影响金库帐及库存,避免死锁按一定顺序进行
		//无论如何先带出库存及金库帐，
		
		boolean sendToWms = false;
		for(int i=0;i<trdtllist.size();i++)
		{
			TrOrderDetail trdtl=(TrOrderDetail)trdtllist.get(i);
			Long storageid=trdtl.getStorageid();
			
			// Each iteration overwrites the flag, so it ends as checkCanSend's answer for the last
			// transfer detail; with no details it stays false.
			sendToWms = checkCanSend(storageid,tr_entry);
			
			keepOutTr(trdtl,employee);
		}
		
		//报损生成带出
		List lossdtlList=getDao().findByProperty(StLossOrderDtl.class, "lsid", lsid);
		// Declared outside the loop, so after the loop it holds the quantity of the last detail,
		// read before the invalid check; that is the quantity confirm reports to the warehouse
		// service.
		BigDecimal goodsqty = BigDecimal.ZERO;
		for(int i=0;i<lossdtlList.size();i++) {
			
			StLossOrderDtl lossdtl=(StLossOrderDtl)lossdtlList.get(i);
			goodsqty = lossdtl.getGoodsqty();
			Long invalidflag = lossdtl.getInvalidflag() == null ?0L : lossdtl.getInvalidflag();
			/**
			 * 作废细单不做处理
			 */
			if(invalidflag.equals(1L)){
				continue;
			}
			
			//check lslid,gen certdettmp
			Long unqualifiedmethod=lossdtl.getUnqualifiedmethod();
			
			//处理方式 ：1.报废   2:正常入库   3:退货 
			if(unqualifiedmethod != null && unqualifiedmethod.equals(1L)){
				//处理方法是报废  产生报废单
				genLsDestory(lossdtl);
			
			}
			//gen carttmp and feetmp
			Long transactionid=getSeqValue("BMS_CERT_DTL_TMP_TRANS_SEQ");
			gencerttmp(lossdtl.getLsdtlid(),"BMS_LS_DTL",1L,1L,transactionid);
			gencertFinFeetmp(lossdtl.getLsdtlid(),"BMS_LS_DTL",211L);
			
			//在批次追踪中批次价格会发生改变，在金库帐中要保证获取的价格1：就最新的价格，2：跟当前帐带出的价格一致
			//取批次中价格计算记入金库帐的金额
			
			//第一步获取批次当前价格
			Long batchid = lossdtl.getBatchid();
			String sql = "select t.unitprice from bms_batch_def t where t.batchid = :batchid";
			EOTMap map1 = new EOTMap();
			map1.put("batchid", batchid);
			// The batch id is bound to the named parameter :batchid.
			List batchpriceList = dao.executeSelect(sql,map1);
			//第二步，更新金库帐的价格金额
			if (batchpriceList != null && batchpriceList.size() > 0) {
				EOTMap map = (EOTMap)batchpriceList.get(0);
				BigDecimal unitprice = map.getBigDecimal("unitprice");
				lossdtl.setUnitprice(unitprice);
				lossdtl.setTotal_line(unitprice.multiply(goodsqty));
				dao.update(lossdtl);
			}
		}
		
		//和物流中心做回写接口
		if(sendToWms) {
			// 判断报损单的wmslossid是否有值，有的话回写状态1
			// 否则回写整单数据
			if(!ObjectHelper.isNULL(loss.getWmslossid())) {
				genEotLsBackInf(loss.getWmslossid(),1L,"",goodsqty);
			}else{
				genEotLsBackFullInf(loss,lossdtlList);
			}
		}
		
		// Status and confirmer are written only after the stock, accounting and warehouse steps
		// succeed, so any earlier exception leaves usestatus at 2.
		loss.setUsestatus(1L);//状态变为确定后
		loss.setConfirmMan(employee);
		loss.setConfirmmanid(employee.getEmployeeId());
		loss.setConfirmdate(getDao().getServerSysDate());
		
		getDao().update(loss);
		
		//逐条检查转移单明细是否可发送
		for(int i=0;i<trdtllist.size();i++)
		{
			TrOrderDetail trdtl=(TrOrderDetail)trdtllist.get(i);
		
			if(checkCanSend(trdtl.getStorageid(), tr.getEntryid()))
			{
			}
		
		}
		return loss;
	}
	
	
	//生成物流的回写接口
	private void genEotLsBackFullInf(StLossOrder loss,List<StLossOrderDtl> lossdtlList) {
		
		// For every detail, invalidated ones included, inserts a row into eot_lsback_inf and
		// builds a map of the same values. The whole list then goes to the warehouse service in
		// one call. The goods owner comes from the order's entry.
		Entry entry =(Entry)getDao().findByPKWithLock(Entry.class, "entryid", loss.getEntryid());
		
		List<Map> wmsDataList = new ArrayList<Map>();
		for(StLossOrderDtl stLossOrderDtl : lossdtlList) {
			// A failure for any detail is rethrown as EOTException carrying only the message,
			// which ends the method before the web service call.
			try {
				Long warehid = getWarehidByStroageid(stLossOrderDtl.getStorageid());
				Long pkid = getSeqValue("eot_lsback_inf_seq");
				// The Java pattern yyyy-MM-dd HH:mm:ss matches the Oracle mask yyyy-mm-dd
				// hh24:mi:ss used in TO_DATE, so dates keep their time to the second.
				SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
				LotNumber lotNumber =(LotNumber)getDao().findByPKWithLock(LotNumber.class, "lotid", stLossOrderDtl.getLotid());
				GoodsDetail goodsDetail =(GoodsDetail)getDao().findByPKWithLock(GoodsDetail.class, "goodsdtlid", stLossOrderDtl.getGoodsdtlid());
				// A null approval number becomes an empty string, so the quoted literal and the
				// map both carry "" rather than null.
				String approvedocno = ObjectHelper.isNULL(lotNumber.getApprovedocno()) ? "" : lotNumber.getApprovedocno();
				
				
				// Text values pass through escapeSqlText; ids and quantities are appended through
				// toString, so a null id becomes the bare word null, which the database reads as
				// NULL.
				String sql = new StringBuilder()
						.append("insert into eot_lsback_inf\n")
						.append("  (pkid,\n")
						.append("   warehid,\n")
						.append("   goodsownerid,\n")
						.append("   goodsid,\n")
						.append("   lotno,\n")
						.append("   prddate,\n")
						.append("   validdate,\n")
						.append("   approvedocno,\n")
						.append("   posid,\n")
						.append("   goodsstatusid,\n")
						.append("   goodsqty,\n")
						.append("   appresult,\n")
						.append("   usestatus,\n")
						.append("   inputmanname,\n")
						.append("   lsreason,\n")
						.append("   unqualifiedmethod,\n")
						.append("   credate,\n")
						.append("   packname,\n")
						.append("   packsize)\n")
						.append("values\n")
						.append("  (").append(pkid).append(",\n")
						.append("   ").append(warehid).append(",\n")
						.append("   ").append(entry.getGoodsownerid()).append(",\n")
						.append("   ").append(stLossOrderDtl.getGoodsid()).append(",\n")
						.append("   '").append(escapeSqlText(lotNumber.getLotno())).append("',\n")
						.append("TO_DATE( '").append(formatter.format(lotNumber.getProddate())).append("','yyyy-mm-dd hh24:mi:ss'),") 
						.append("TO_DATE( '").append(formatter.format(lotNumber.getInvaliddate())).append("','yyyy-mm-dd hh24:mi:ss'),")
						.append("   '").append(escapeSqlText(approvedocno)).append("',\n")
						.append("   ").append(stLossOrderDtl.getPosid()).append(",\n")
						.append("   ").append(stLossOrderDtl.getGoodsstatusid()).append(",\n")
						.append("   ").append(stLossOrderDtl.getGoodsqty()).append(",\n")
						.append("   ").append(1).append(",\n")
						.append("   ").append(1).append(",\n")
						.append("   '").append(escapeSqlText(loss.getInputmanname())).append("',\n")
						.append("   ").append(stLossOrderDtl.getLsreason()).append(",\n")
						.append("   ").append(stLossOrderDtl.getUnqualifiedmethod()).append(",\n")
						.append("   sysdate,\n")
						.append("   '").append(escapeSqlText(goodsDetail.getPackname())).append("',\n")
						.append("   '").append(escapeSqlText(goodsDetail.getPacksize())).append("')")
						.toString();
				getDao().excuteUpdate(sql);
				
				
				// The map repeats the inserted columns except pkid; its credate comes from the
				// DAO's server date, while the row used the database sysdate.
				Map tempMap = new HashMap();
				tempMap.put("warehid", warehid);
				tempMap.put("goodsownerid", entry.getGoodsownerid());
				tempMap.put("goodsid", stLossOrderDtl.getGoodsid());
				tempMap.put("lotno", lotNumber.getLotno());
				tempMap.put("prddate", lotNumber.getProddate());
				tempMap.put("validdate", lotNumber.getInvaliddate());
				tempMap.put("approvedocno", approvedocno);
				tempMap.put("posid", stLossOrderDtl.getPosid());
				tempMap.put("goodsstatusid", stLossOrderDtl.getGoodsstatusid());
				tempMap.put("goodsqty", stLossOrderDtl.getGoodsqty());
				tempMap.put("appresult", 1);
				tempMap.put("usestatus", 1);
				tempMap.put("inputmanname", loss.getInputmanname());
				tempMap.put("lsreason", stLossOrderDtl.getLsreason());
				tempMap.put("unqualifiedmethod", stLossOrderDtl.getUnqualifiedmethod());
				tempMap.put("credate", dao.getServerSysDate());	
				tempMap.put("packname", goodsDetail.getPackname());	
				tempMap.put("packsize", goodsDetail.getPacksize());	
				
				wmsDataList.add(tempMap);
			} catch (Exception e) {
				e.printStackTrace();
				throw new EOTException(e.getMessage());
			}
		}
		
		// The service reports success through CANCANCE; false aborts with its RESULT text.
		Map<String, Object> map = callWmsWebservice.genEotLsBackInf(wmsDataList,getDefaultWmsPath());
		boolean canCance = (Boolean) map.get("CANCANCE");
		String result = (String) map.get("RESULT");
		if(!canCance) {
			throw new EOTException(result);
		}
	}
	
	/**
	 * 查找物流中心ID号
	 * @param storageid
	 * @return
	 */
	@Override
	public Long getWarehidByStroageid(Long storageid) throws Exception {
		// Returns the warehouse id of the first bms_st_def row for the storage, or null when no
		// row exists. EOTExceptions pass through unchanged; other failures are logged and replaced
		// by a generic EOTException.
		try {
			Long warehid = null;
			String sql = "select t.warehid from bms_st_def t where t.storageid = " + storageid;
			List<Map> dataList =  getDao().executeSelect(sql);
			if(!ObjectHelper.isNULL(dataList)) {
				warehid = stringToLong(getMapValueToString(dataList.get(0), "warehid"));
			}
			return warehid;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("获取物流中心ID失败",e);
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("获取物流中心ID失败");
			}
		}
	}
	
	/**
	 * Sends one status row for an order that already has a warehouse id. A copy of the row is
	 * first written into eot_lsback_inf_backup, then LSID, APPRESULT, MEMO and GOODSQTY go to the
	 * service. confirm passes result 1 together with the quantity.
	 */
	private void genEotLsBackInf(Long wmslsid,Long appresult,String memo, BigDecimal goodsqty) {
		try {
			// 备份表数据
			Long pkid = getSeqValue("eot_lsback_inf_seq");
			String sql = new StringBuilder()
					.append("insert into eot_lsback_inf_backup\n")
					.append("  (pkid,\n")
					.append("   lsid,\n")
					.append("   appresult,\n")
					.append("   memo,\n")
					.append("   goodsqty,\n")
					.append("   credate)\n")
					.append("values\n")
					.append("  (").append(pkid).append(",\n")
					.append("   ").append(wmslsid).append(",\n")
					.append("   ").append(appresult).append(",\n")
					.append("   '").append(escapeSqlText(memo)).append("',\n")
					.append("   '").append(goodsqty).append("',\n")
					.append("   sysdate )")
					.toString();
			getDao().excuteUpdate(sql);
			
			List<Map> wmsDataList  = new ArrayList<Map>();
			Map tempMap = new HashMap();
			tempMap.put("LSID", wmslsid);
			tempMap.put("APPRESULT", appresult);
			tempMap.put("MEMO", memo);
			tempMap.put("GOODSQTY", goodsqty);
			wmsDataList.add(tempMap);
			
			Map<String, Object> map = callWmsWebservice.genEotLsBackInf(wmsDataList,getDefaultWmsPath());
			boolean canCance = (Boolean) map.get("CANCANCE");
			String result = (String) map.get("RESULT");
			if(!canCance) {
				throw new EOTException(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}
	}
	
	//转义SQL文本常量中的单引号
	private String escapeSqlText(Object value) {
		// Example: a'b becomes a''b; a null value becomes the text null, which callers then quote
		// as a string.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Creates one destroy header and one destroy detail for a loss detail with method 1. The
	 * header is saved before its destroydocid is read for the detail. The detail's iodtlid is the
	 * loss detail id, the link that delLsDestory follows. The line total is the detail's costing
	 * money, not its repriced total.
	 */
	private void genLsDestory(StLossOrderDtl lossdtl){
		
		// 生成报废单的主表
		Employee employee = getErpServerUser();
		Entry entry = getErpServerEntry();
		
		GoodsDestroy goodsdestory = new GoodsDestroy();
		goodsdestory.setDestroydate(getDao().getServerSysDate());
		goodsdestory.setUsestatus(0L);
		goodsdestory.setEotstatus(0L);
		goodsdestory.setCredate(getDao().getServerSysDate());
		goodsdestory.setEntryid(entry.getEntryid());
		goodsdestory.setInputmanid(employee.getEmployeeId());
		
		getDao().save(goodsdestory);
		// 生成报废单的细单
		GoodsDestroyDetail goodsdestorydtl = new GoodsDestroyDetail();
		goodsdestorydtl.setDestroydocid(goodsdestory.getDestroydocid());
		goodsdestorydtl.setGoodsid(lossdtl.getGoodsid());
		goodsdestorydtl.setLotid(lossdtl.getLotid());
		goodsdestorydtl.setIodtlid(lossdtl.getLsdtlid());
		goodsdestorydtl.setMemo("由报损细单"+lossdtl.getLsdtlid()+"生成");
		goodsdestorydtl.setGoodsqty(lossdtl.getGoodsqty());
		goodsdestorydtl.setTotal_line(lossdtl.getCostingmoney());
		
		getDao().save(goodsdestorydtl);
	}
	

	/**
	 * 保存明细之后校验保管账并自动带出库存
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		
		// Only loss details are handled here; an invalidated detail (flag 1) returns early and so
		// also skips the base hook, which every other entity reaches.
		if(entity instanceof StLossOrderDtl){
			StLossOrderDtl lossDtl=(StLossOrderDtl) entity;
			Long lsid = lossDtl.getLsid();
			Long invalidflag = lossDtl.getInvalidflag();
			if(invalidflag == null) {
				invalidflag = 0L;
			}
			if (invalidflag == 1L) {
				return;
			}
			
			// A detail needs a storage account: a null Storage and the id -1 are both rejected.
			Storage storage = lossDtl.getStorage();
			if (storage == null) {
				throw new EOTException("保管账不能为空");
			}
			Long storageid = storage.getStorageid();
			if(storageid.equals(-1L))
			{
				throw new EOTException("保管账不能为空");
			}
			
			// A detail marked for deletion gets no stock take-out; any other status runs aotufix.
			int dbStatus =	lossDtl.getDbStatus();
			if (dbStatus==EOTConstant.DBSTATUS_DELETE) {
				lossDtl.setDbStatus(EOTConstant.DBSTATUS_DELETE);
			}else {
				aotufix(lsid,(StLossOrderDtl)entity);
			}
		}
		super.afterSaveEntity(entity);
		
	}
	/**
	 * Generates the take-out record for this detail with source 7, then fixes stock and the money
	 * account against it. A false result from fix is reported as insufficient stock, and the save
	 * fails.
	 */
	public void aotufix(Long lsid,StLossOrderDtl stLossOrderDtl) throws Exception {
		IORecordTmp iodoctmp = genstout(7L, stLossOrderDtl.getLsdtlid());

		Employee employee = getErpServerUser();
		//==================================================
		// 金库账、库存扣除
		//==================================================

		
		
		if (!fix(iodoctmp, employee,"")) {
			throw new EOTException("失败原因：库存不足，请修改数量");
		}
	}
	
	
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		
		// For a detail that is not new, the take-out and adjustment temp rows from the previous
		// save are removed first, so the take-out that afterSaveEntity then makes does not add to
		// an old one.
		if(entity instanceof StLossOrderDtl) {
			
			int dbStatus =	entity.getDbStatus();
			if (dbStatus==EOTConstant.EOTSTATUS_NEW) {
				return;
			}
			deleteTmpStInOut(7L,((StLossOrderDtl)entity).getLsdtlid());
		}
	}
	
	
	@Override
	public boolean deleteTmpStInOut(Long comefrom,Long sourceid) throws Exception {
		// Always returns true; failures surface only as exceptions.
		delstout(comefrom,sourceid);
		delAdjustTmp(comefrom,sourceid);
		return true;
		
	}
	
	
	@Override
	public void delAdjustTmp(Long comefrom,Long sourceid) throws Exception {
		//1查询拟调整数
		//2恢复源数据
		Map params = new HashMap();
		params.put("comefrom", comefrom);
		params.put("sourceid", sourceid);
		// Each locked adjustment row is applied back to the allocation row for its position and
		// again for newposid, then deleted. When newposid is null, the second call targets the
		// allocation row whose posid is null.
		List adjustTmps = getDao().findByParamMapWithLock(AdjustTmp.class, params);
		for (int r=0;r<adjustTmps.size();r++){ 
			//还原		
			AdjustTmp adjustTmp = (AdjustTmp)adjustTmps.get(r);		
			
			Long goodsid =adjustTmp.getGoodsid();
			Long storageid = adjustTmp.getStorageid();
			Long goodsdtlid = adjustTmp.getGoodsdtlid();
			Long batchid = adjustTmp.getBatchid();
			Long lotid = adjustTmp.getLotid();
			Long posid = adjustTmp.getPosid();
			//移库时需要 需要还原移入的库位的库存
			Long newposid = adjustTmp.getNewposid();
			Long goodsstatusid=adjustTmp.getGoodsstatusid();
			BigDecimal goodsqty = adjustTmp.getGoodsqty();
			
			createFixOrNotfix(goodsqty, goodsid, goodsdtlid, storageid, batchid, lotid, posid, goodsstatusid, 1L);
			//移库时需要 需要还原移入的库位的库存
			createFixOrNotfix(goodsqty, goodsid, goodsdtlid, storageid, batchid, lotid, newposid, goodsstatusid, 1L);
			
			
			//3销毁拟调整
			delete(adjustTmp);
			
		}
		//备份拟删除
		String sql = "delete from bms_st_adjust_tmp_bak where comefrom=:comefrom and sourceid=:sourceid";
		// Reuses the comefrom and sourceid parameters to remove the backup rows for the same
		// source.
		getDao().excuteDelete(sql, params);
	}
	
	@Override
	public void createFixOrNotfix(BigDecimal goodsqty,Long goodsid,Long goodsdtlid,Long storageid,Long batchid,Long lotid,Long posid,Long goodsstatusid,Long usestatus) throws Exception
	{
		// Each key column is filtered by equality when its id is non-null and 0 or more; null or
		// negative ids match a null column instead. Example: posid -1 adds "and posid is null" and
		// posid is not put into params.
		Map<String,Object> params=new HashMap<String, Object>();
		String wheres = "";
		params.put("usestatus",usestatus);
		params.put("goodsid", goodsid);
		if(goodsdtlid!=null && goodsdtlid>=0)
		{
			wheres=wheres+" and goodsdtlid=:goodsdtlid";
			params.put("goodsdtlid", goodsdtlid);
		}else
		{
			wheres=wheres+" and goodsdtlid is null";
		}
		
		if(storageid!=null&&storageid>=0)
		{
			wheres=wheres+" and storageid=:storageid";
			params.put("storageid", storageid);
		}else
		{
			wheres=wheres+" and storageid is null";
		}
		
		if(batchid!=null&&batchid>=0)
		{
			wheres=wheres+" and batchid=:batchid";
			params.put("batchid", batchid);
		}else
		{
			wheres=wheres+" and batchid is null";
		}
		
		if(lotid!=null &&  lotid>=0)
		{
			wheres=wheres+" and lotid=:lotid";
			params.put("lotid", lotid);
		}else
		{
			wheres=wheres+" and lotid is null";
		}		
		
		if(posid!=null&&posid>=0)
		{
			wheres=wheres+" and posid=:posid";
			params.put("posid", posid);
		}else
		{
			wheres=wheres+" and posid is null";
		}
		
		if(goodsstatusid!=null&&goodsstatusid>=0)
		{
			wheres=wheres+" and goodsstatusid=:goodsstatusid";
			params.put("goodsstatusid", goodsstatusid);
		}else
		{
			wheres=wheres+" and goodsstatusid is null";
		}
		String sql="select 1 from bms_st_qty_allocing where ";
		sql=sql+" usestatus=:usestatus and goodsid=:goodsid ";
		sql=sql+wheres;
		List<Map> excuteSelect = getDao().excuteSelect(sql,params);
		// With no matching row, a new row is inserted holding the given quantity and the keys
		// exactly as passed.
		if(excuteSelect==null||excuteSelect.size()==0)
		{
			//插入
			QtyAllocing qtyAllocing=new QtyAllocing();

			qtyAllocing.setGoodsdtlid(goodsdtlid);
			qtyAllocing.setGoodsid(goodsid);
			qtyAllocing.setGoodsqty(goodsqty);
			qtyAllocing.setGoodsstatusid(goodsstatusid);
			qtyAllocing.setStorageid(storageid);
			qtyAllocing.setBatchid(batchid);
			qtyAllocing.setLotid(lotid);
			qtyAllocing.setUsestatus(usestatus);
			qtyAllocing.setPosid(posid);			
			getDao().save(qtyAllocing);
		}else
		{
			//更新
			sql="update bms_st_qty_allocing set goodsqty=goodsqty+"+goodsqty;
			sql=sql+" where";
			sql=sql+" usestatus=:usestatus and goodsid=:goodsid ";
			sql=sql+wheres;
			getDao().excuteUpdate(sql,params);
			
			//删除数量为0
			sql ="delete bms_st_qty_allocing  where";
			sql=sql+" usestatus=:usestatus and goodsqty=0 and  goodsid=:goodsid ";
			sql=sql+wheres;
			getDao().executeHqlSelect(sql,params);
			
		}
		
	}
	
	/**
	 * Confirms automatically once workflow approval is complete. The confirmer is the employee
	 * whose id is the workflow's start user id when it parses and loads; a failure is printed and
	 * the server user is kept. If the lookup yields null, confirm falls back to the server user. A
	 * null entity returns null without confirming.
	 */
	public EOTEntity afterAppToconfirm(EOTEntity entity,Map params) throws Exception {
		
		StLossOrder stLossOrder = null;
		try {
			StLossOrder loss = (StLossOrder) entity;
			Long autokeep = (Long) params.get("autokeep");
			Long autoGenDestroy = (Long)params.get("autoGenDestroy");
			Employee employee = getErpServerUser();
			String wf_startuserid = (String)params.get("wf_startuserid");
			if(wf_startuserid != null) {
				try {
					Long startManid = new Long(wf_startuserid);
					 employee = (Employee)getDao().findByPK(Employee.class, "employeeId", startManid);
				} catch (Exception e) {
					e.printStackTrace();
					
				}
			}
			if (!ObjectHelper.isNULL(loss)){
				stLossOrder = confirm(loss,autokeep,employee,autoGenDestroy);
			}
			
			return stLossOrder;
		} catch (Exception e) {
			// Non-EOTException failures are replaced by a generic message, so the caller loses the
			// original cause.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("审批完成自动确定失败");
			}
		}
	}

}
