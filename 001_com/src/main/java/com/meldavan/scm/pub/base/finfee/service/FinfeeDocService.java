/*
 * Maintains fee documents (FinfeeDoc) and their three kinds of detail lines through a status cycle
 * kept in usestatus. genfee moves a document from 0 to 2 by building detail lines from confirmed
 * sales lines of its month and entry. confirm moves it from 2 to 1 and raises a certificate for
 * each FinfeeDtlsj line, and unconfirm moves it from 1 back to 0. Each of these three first locks
 * the document row with SELECT ... FOR UPDATE and reloads it, so concurrent calls on one document
 * wait for each other. After a save that is not a delete, afterSaveEntity recomputes the document
 * totals from its stored lines.
 */
package com.meldavan.scm.pub.base.finfee.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDoc;
import com.meldavan.scm.pub.base.feepay.service.FeePayDocService;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsj;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsw;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtltg;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("finfeeDocService")
@Transactional
public class FinfeeDocService extends PubService {
	Logger logger = Logger.getLogger(FeePayDocService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("finfeeDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception
	{
		// Totals are recalculated only for FinfeeDoc saves that are not deletes, and this happens
		// before the inherited post-save handling runs.
		if (entity instanceof FinfeeDoc)
		{
			FinfeeDoc finfeeDoc=(FinfeeDoc)((FinfeeDoc) entity);
			if(finfeeDoc.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()){
				updateMoney((FinfeeDoc) entity);
			}
			
		}
		super.afterSaveEntity(entity);
	}
	
	/**
	 * 按费用类型汇总有效细单金额，更新总单各项合计及总额
	 * @param finfeeDoc
	 */
	public void updateMoney(FinfeeDoc finfeeDoc)
	{
		// Each of the three passes loads the document's lines of one class and skips lines whose
		// eotstatus is negative (null counts as active). It sums total_line only where the fee
		// type matches that class: FinfeeDtlsj type 3 into totalsj, FinfeeDtlsw type 1 into
		// totalsw, and FinfeeDtltg type 2 into totaltg. Example: sj lines of 100 (type 3), 50
		// (type 3, eotstatus -1) and 20 (type 1) give a totalsj of 100.
		BigDecimal totalOfDoc =BigDecimal.ZERO;
		List<FinfeeDtlsj> finfeeDtlsjs = dao.findByProperty(FinfeeDtlsj.class,"docid", finfeeDoc.getDocid());
		// When no lines are found, the subtotal is set to zero instead of keeping the value
		// already on the document.
		if (!ObjectHelper.isNULL(finfeeDtlsjs))
		{
			BigDecimal useOfDoc1 = BigDecimal.ZERO;
			for (FinfeeDtlsj finfeeDtlsj:finfeeDtlsjs)
			{
				if(finfeeDtlsj.getEotstatus()!=null&&finfeeDtlsj.getEotstatus() < 0){
					continue ;
				}else if (finfeeDtlsj.getFeetypeid().equals(3L))
				{
					BigDecimal Dtltotal_line = (BigDecimal)finfeeDtlsj.getTotal_line();
					useOfDoc1 = useOfDoc1.add(Dtltotal_line);
				}
			}
			finfeeDoc.setTotalsj(useOfDoc1);
			totalOfDoc =totalOfDoc.add(useOfDoc1);
			
		}else{
			finfeeDoc.setTotalsj(BigDecimal.ZERO);
		}
		List<FinfeeDtlsw> finfeeDtlsws = dao.findByProperty(FinfeeDtlsw.class,"docid", finfeeDoc.getDocid());
		if (!ObjectHelper.isNULL(finfeeDtlsws))
		{
			BigDecimal useOfDoc2 = BigDecimal.ZERO;
			for (FinfeeDtlsw finfeeDtlsw:finfeeDtlsws)
			{
				if(finfeeDtlsw.getEotstatus()!=null&&finfeeDtlsw.getEotstatus() < 0){
					continue ;
				}else if (finfeeDtlsw.getFeetypeid().equals(1L))
				{
					BigDecimal Dtltotal_line = (BigDecimal)finfeeDtlsw.getTotal_line();
					useOfDoc2 = useOfDoc2.add(Dtltotal_line);
				}
			}
			finfeeDoc.setTotalsw(useOfDoc2);
			totalOfDoc =totalOfDoc.add(useOfDoc2);
			
		}else{
			finfeeDoc.setTotalsw(BigDecimal.ZERO);
		}
		List<FinfeeDtltg> finfeeDtlstg = dao.findByProperty(FinfeeDtltg.class,"docid", finfeeDoc.getDocid());
		if (!ObjectHelper.isNULL(finfeeDtlstg))
		{
			BigDecimal useOfDoc3 = BigDecimal.ZERO;
			for (FinfeeDtltg finfeeDtltg:finfeeDtlstg)
			{
				if(finfeeDtltg.getEotstatus()!=null&&finfeeDtltg.getEotstatus() < 0){
					continue ;
				}else if (finfeeDtltg.getFeetypeid().equals(2L))
				{
					BigDecimal Dtltotal_line = (BigDecimal)finfeeDtltg.getTotal_line();
					useOfDoc3 = useOfDoc3.add(Dtltotal_line);
				}
			}
			finfeeDoc.setTotaltg(useOfDoc3);
			totalOfDoc =totalOfDoc.add(useOfDoc3);
			
		}else{
			finfeeDoc.setTotaltg(BigDecimal.ZERO);
		}
		//总额
		finfeeDoc.setTotal(totalOfDoc);
		// Written back with all four totals; total here is always the sum of the three subtotals.
		dao.update(finfeeDoc);
	}
	
	//只能保存临时状态且未送审的单据
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof FeePayDoc) {
			
			FinfeeDoc finfeeDoc = (FinfeeDoc) dbEntity;
			Long usestatus = finfeeDoc.getUsestatus();
			finfeeDoc.getInputmanid();
			// A save is refused unless usestatus is 0 and, when an approval status is present,
			// unless that status is 3.
			if (!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long approveStatus = (Long) finfeeDoc.getWf_status();
			if(!ObjectHelper.isNULL(approveStatus)&&!approveStatus.equals(3L))
				throw new EOTException("已经送审，不能对其修改");
		}
	}
	
	
	/**
	 * 执行 确定操作
	 */
	public FinfeeDoc confirm(FinfeeDoc finfeeDoc)throws Exception{

		Long id = finfeeDoc.getDocid();
		// The FOR UPDATE select holds a row lock for the rest of the transaction, so a second
		// confirm, unconfirm or genfee on the same document waits here.
		String sql = "select * from bms_finfee_doc where docid="+id+" for update ";
		getDao().executeSelect(sql);
		// Reloads after locking, so the checks below use the stored row; the caller's object only
		// supplies the docid.
		finfeeDoc = (FinfeeDoc) getDao().findByPK(FinfeeDoc.class, "docid", id);
		Long dbstate = finfeeDoc.getUsestatus(); //state 0-临时状态 1-确定 2-生成费用
		// Missing subtotals count as zero. Only totalsj is tested, so a document whose type-3
		// subtotal is zero is refused even if its other subtotals are non-zero.
		BigDecimal totalsj = finfeeDoc.getTotalsj()==null?BigDecimal.ZERO:finfeeDoc.getTotalsj();
		BigDecimal totalsw = finfeeDoc.getTotalsw()==null?BigDecimal.ZERO:finfeeDoc.getTotalsw();
		BigDecimal totaltg = finfeeDoc.getTotaltg()==null?BigDecimal.ZERO:finfeeDoc.getTotaltg();
		
		if(totalsj.compareTo(BigDecimal.ZERO)==0)
			throw new EOTException("存在费用金额为0，不允许确定");
		// Only status 2 can be confirmed; 0 and 1 throw, and any other value passes both tests and
		// reaches the final update unchanged.
		if(dbstate==1 || dbstate==0)
			throw new EOTException("此条数据已经是正式状态或为生成费用，不允许确定");
		else if(dbstate==2){
			finfeeDoc.setUsestatus(1L);
			finfeeDoc.setConfirmdate(getServerDate());
			finfeeDoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		
			// Certificates come from the FinfeeDtlsj lines only. Each line's fee type 3, 2 or 1
			// selects the code 212, 9 or 8 passed to gencertFinFeetmp, and lines of other types
			// are skipped. Having no lines at all aborts with an exception.
			List dtlsjlist=getDao().findByProperty(FinfeeDtlsj.class,"docid", id);
			if(dtlsjlist != null && dtlsjlist.size() > 0){
				for(int i = 0;i < dtlsjlist.size(); i++){
					FinfeeDtlsj feeDtl = (FinfeeDtlsj)dtlsjlist.get(i);
					Long dtlid = (Long)feeDtl.getDtlid();
					Long feetypeid = feeDtl.getFeetypeid();
					//按费用类型生成凭证
					if(feetypeid.equals(3L)){
						gencertFinFeetmp(dtlid, "BMS_FINFEE_DTL",212L);
					}else if(feetypeid.equals(2L)){
						gencertFinFeetmp(dtlid, "BMS_FINFEE_DTL",9L);
					}else if(feetypeid.equals(1L)){
						gencertFinFeetmp(dtlid, "BMS_FINFEE_DTL",8L);
					}
				}
			}else{
				throw new EOTException("总单ID为"+id+"的细单没有找到！");
			}
			
		}
		getDao().update(finfeeDoc);
		return finfeeDoc;
	}
	
	public FinfeeDoc unconfirm(FinfeeDoc finfeeDoc)throws Exception{

		Long id = finfeeDoc.getDocid();
		String sql = "select * from bms_finfee_doc where docid="+id+" for update ";
		getDao().executeSelect(sql);
		finfeeDoc = (FinfeeDoc) getDao().findByPK(FinfeeDoc.class, "docid", id);
		Long dbstate =finfeeDoc.getUsestatus(); //state 0-临时状态 1-确定 2-生成费用
		
		// Only status 1 can be reverted; the document returns to 0 without its confirming user and
		// date, which makes it eligible for genfee again.
		if(dbstate!=1)
			throw new EOTException("非正式状态不允许回退");
		else{
			finfeeDoc.setUsestatus(0L);
			finfeeDoc.setConfirmmanid(null);
			finfeeDoc.setConfirmdate(null);
		}
		getDao().update(finfeeDoc);
		return finfeeDoc;
	}
	
	/**
	 * 按总单的月份和费用入口，根据已确定的销售细单生成费用细单并汇总到总单
	 * @param finfeeDoc
	 * @return
	 * @throws Exception
	 */
	public FinfeeDoc genfee(FinfeeDoc finfeeDoc)throws Exception{

		Long id = finfeeDoc.getDocid();
		String sql = "select * from bms_finfee_doc where docid="+id+" for update ";
		getDao().executeSelect(sql);
		finfeeDoc = (FinfeeDoc) getDao().findByPK(FinfeeDoc.class, "docid", id);
		Long dbstate =finfeeDoc.getUsestatus(); //state 0-临时状态 1-确定 2-生成费用
		String yyyymm = finfeeDoc.getYyyymm();
		Long entryid = finfeeDoc.getFeeentryid();
		BigDecimal doctotalsj = BigDecimal.ZERO;
		BigDecimal doctotalsw = BigDecimal.ZERO;
		BigDecimal doctotaltg = BigDecimal.ZERO;
		
		// Fee calculation requires status 0 on the freshly locked row.
		if(dbstate!=0)
			throw new EOTException("非临时状态不允许费用计算");
		
		//月份作为字符串字面量拼入SQL，单引号转义
		String yyyymmLiteral = yyyymm==null?"null":"'"+yyyymm.replace("'", "''")+"'";
		
		// Fee type 1 source: confirmed sales lines (doc.usestatus 1) of the month and entry whose
		// customer has customertype 3 and a non-null sw outside 87, further restricted to entry
		// 181. The sw test also drops rows where the outer join found no customer info. The fee is
		// round(total_line*0.003, 2): 1234.56 gives 3.70368, stored as 3.70 with formula text
		// 1234.56*0.003. agentid falls back from the sales line to the sales document to the batch
		// deputy.
		String sql1=	" select dtl.salesdtlid,doc.confirmdate,dtl.total_line," 
			+" dtl.unitprice,dtl.goodsqty,round(dtl.total_line * 0.003, 2) feevalue, " 
			+" dtl.total_line ||  '*0.003' formula, "
			+" custdoc.sw,custdoc.areamanager, nvl(nvl(dtl.agentid,DOC.AGENTID),bbd.deputyid)agentid from bms_sa_doc doc, "
			+" bms_sa_dtl dtl, bms_sacustomerinfo_doc custdoc,pub_customer  pc, "
			+" bms_batch_def   bbd where doc.salesid = dtl.salesid "
			+" and doc.entryid = custdoc.entryid(+) "
			+" and doc.customid = custdoc.customid(+)  " 
			+" and doc.customid = pc.customid  " 
			+" and dtl.batchid = bbd.batchid " 
			+" and doc.usestatus = 1  " 
			+" and nvl(pc.customertype, 0) = 3  " 
			+" and custdoc.sw is not null  "
			+" and custdoc.sw not in(87) and doc.entryid=181  "
			+" and to_char(doc.confirmdate, 'yyyymm') ="+yyyymmLiteral+"  "
			+" and doc.entryid ="+entryid;
		EOTMap map=new EOTMap();
		
		List swlist = dao.executeSelect(sql1,map);
		
		// Each returned row becomes one fee-type-1 detail line through genFinfeeDtl, and its fee
		// accumulates into the totalsw figure.
		if(swlist!=null&&swlist.size()!=0){
			for(int i=0;i<swlist.size();i++){
				EOTMap samap = (EOTMap)swlist.get(i);
				Long salesdtlid = samap.getLong("salesdtlid");
				Date confirmdate = samap.getDate("confirmdate");
				BigDecimal total_line = samap.getBigDecimal("total_line");
				BigDecimal unitprice = samap.getBigDecimal("unitprice");
				BigDecimal goodsqty = samap.getBigDecimal("goodsqty");
				BigDecimal feevalue = samap.getBigDecimal("feevalue");
				String formula = samap.getString("formula");
				Long sw = samap.getLong("sw");
				Long areamanager = samap.getLong("areamanager");
				Long agentid = samap.getLong("agentid");
				dao.getServerSysDate();
				//费用类型1的细单
				genFinfeeDtl(id,1L,salesdtlid,confirmdate,total_line,
						unitprice,goodsqty,formula,
						feevalue,sw,areamanager,agentid,null,null);
				doctotalsw = doctotalsw.add(feevalue);
			}
		}
		// Fee type 3 source: every confirmed sales line of the month and entry with a unit price
		// above 0.01, with no customer-type filter. The fee is (total_line - notaxmoney - batch
		// unitprice*qty + batch notaxsuprice*qty)*1.12, rounded to 2 places. For example, 113 -
		// 100 - 11.3 + 10 = 11.7, and times 1.12 that is 13.104, stored as 13.10. The formula
		// column is fixed text.
		String sql3=" select dtl.salesdtlid,doc.confirmdate,dtl.total_line,"
			+" dtl.unitprice,dtl.goodsqty," 
			+" round((dtl.total_line-dtl.notaxmoney-bbd.unitprice*dtl.goodsqty+bbd.notaxsuprice*dtl.goodsqty)*1.12,2) feevalue,"
			+" '（无税销售金额*税率-成本金额*税率）*1.12' formula, "
			+" custdoc.sw,custdoc.areamanager,dtl.taxrate, nvl(nvl(dtl.agentid,DOC.AGENTID),bbd.deputyid) agentid from bms_sa_doc doc,"
			+" bms_sa_dtl dtl, bms_sacustomerinfo_doc custdoc,pub_customer  pc, "
			+" bms_batch_def   bbd where doc.salesid = dtl.salesid "
			+" and doc.entryid = custdoc.entryid(+)  "
			+" and doc.customid = custdoc.customid(+)  " 
			+" and doc.customid = pc.customid  "
			+" and dtl.batchid = bbd.batchid "
			+" and dtl.unitprice>0.01"
			+" and doc.usestatus = 1    "
			+" and to_char(doc.confirmdate, 'yyyymm') ="+yyyymmLiteral+"  "
			+" and doc.entryid ="+entryid;


		EOTMap map3=new EOTMap();
		
		List sjlist = dao.executeSelect(sql3,map3);
		// Each row becomes one fee-type-3 detail line through genFinfeeDtl, and its fee
		// accumulates into the totalsj figure.
		if(sjlist!=null&&sjlist.size()!=0){
			for(int i=0;i<sjlist.size();i++){
				EOTMap samap = (EOTMap)sjlist.get(i);
				Long salesdtlid = samap.getLong("salesdtlid");
				Date confirmdate = samap.getDate("confirmdate");
				BigDecimal total_line = samap.getBigDecimal("total_line");
				BigDecimal unitprice = samap.getBigDecimal("unitprice");
				BigDecimal goodsqty = samap.getBigDecimal("goodsqty");
				BigDecimal feevalue = samap.getBigDecimal("feevalue");
				BigDecimal taxrate = samap.getBigDecimal("taxrate")==null?BigDecimal.ZERO:samap.getBigDecimal("taxrate");
				new BigDecimal("0.04");
				new BigDecimal("0.13");
				new BigDecimal("0.03");
				String formula = samap.getString("formula");
				Long sw = samap.getLong("sw");
				Long areamanager = samap.getLong("areamanager");
				Long agentid = samap.getLong("agentid");
				dao.getServerSysDate();
				//费用类型3的细单
				genFinfeeDtl(id,3L,salesdtlid,confirmdate,total_line,
						unitprice,goodsqty,formula,	feevalue,sw,areamanager,agentid,null,null);
				doctotalsj = doctotalsj.add(feevalue);
			}
		}
		// The totals are replaced by this run's sums rather than added to the stored ones; totaltg
		// stays zero because neither query feeds it.
		finfeeDoc.setUsestatus(2L);
		finfeeDoc.setTotalsj(doctotalsj);
		finfeeDoc.setTotalsw(doctotalsw);
		finfeeDoc.setTotaltg(doctotaltg);
		//总额
		finfeeDoc.setTotal(doctotalsj.add(doctotalsw).add(doctotaltg));
		getDao().update(finfeeDoc);
		return finfeeDoc;
	}
}
