/*
 * Guards and changes the state of tax-rate adjustment headers on the server. checkCanSave and
 * beforeSaveEntity are save hooks: they reject edits to headers that are not temporary or are in
 * workflow, and they reject detail rows that have no new tax rate. confirm and confirm1 reload the
 * header by docid and move usestatus from 0 to 1. confirm1 first runs the adjustment stored
 * procedure and marks the header formal only when the procedure reports success. unconfirm moves a
 * formal header back to 0.
 */
package com.meldavan.scm.su.order.sutaxeadj.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 税率调整单抬头信息 Service
 */
@Service("taxeAdjDocService")
@Transactional
public class TaxeAdjDocService extends PubService {
	Logger logger = Logger.getLogger(TaxeAdjDocService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * Example: usestatus 1 fails. A usestatus of 0 or null passes, and then wf_status must be null
	 * or 3. Only TaxeAdjDoc entities are checked.
	 */
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
	    if(dbEntity instanceof TaxeAdjDoc){
	        TaxeAdjDoc loneSetINdoc = (TaxeAdjDoc) dbEntity;
	    	Long usestatus = loneSetINdoc.getUsestatus();
	    	Long createid = loneSetINdoc.getInputmanid();
	    	if(usestatus != null && !usestatus.equals(0L)){
	    		throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
	    	}
	    	
	    	Long wf_status = loneSetINdoc.getWf_status();
			if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L))
				throw new EOTException("已经送审，不能对其修改");
	    }
	}



    @SuppressWarnings("unused")
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		// Only detail rows not marked for deletion need a new tax rate, so deleting a row with an
		// empty rate still works. The parent hook always runs afterwards.
		if (entity instanceof TaxeAdjDoc)
		{
		}
		else if (entity instanceof TaxeAdjDtl)
		{
			TaxeAdjDtl lonesetdtl = (TaxeAdjDtl)entity;   // 向下转型为明细行
			if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue())
			{
				 BigDecimal PUnitPrice = lonesetdtl.getNewtaxe();
			      if (ObjectHelper.isNULL(PUnitPrice))
			        throw new EOTException("新税率不可为空");
			}
		}
		
       super.beforeSaveEntity(entity);
	}

  // 确认单据，置为正式状态
  public TaxeAdjDoc confirm(TaxeAdjDoc taxeAdjDoc) throws Exception
  {

    Long id = taxeAdjDoc.getDocid();
    String sql = "select * from BMS_SUTAXEADJ_DOC where docid=" + id;
    getDao().executeSelect(sql);
    // The stored header, not the caller's copy, is the one checked, updated and returned.
    taxeAdjDoc = (TaxeAdjDoc)getDao().findByPK(TaxeAdjDoc.class, "docid", id);
    Long dbstate = taxeAdjDoc.getUsestatus();
    if (dbstate.longValue() == 1L)
    {
      throw new EOTException("此条数据已经是正式状态");
    }
    // A state other than 0 or 1 is written back unchanged.
    if (dbstate.longValue() == 0L)
    {
      taxeAdjDoc.setUsestatus(Long.valueOf(1L));
      taxeAdjDoc.setConfirmdate(getServerDate());
      taxeAdjDoc.setConfirmmanid(getErpServerUser().getEmployeeId());
    }
    getDao().update(taxeAdjDoc);
    return taxeAdjDoc;
  }
  
  public Map confirm1(EOTEntity oldEntity) throws Exception //调用存储过程的确定方法
  {
	  Map returnmap=new HashMap();
	  TaxeAdjDoc taxeAdjDoc = (TaxeAdjDoc)oldEntity;
	  Long docid = taxeAdjDoc.getDocid();
	  String sql = "select * from BMS_SUTAXEADJ_DOC where docid=:docid";
	  EOTMap map=new EOTMap();
	  map.put("docid", docid);
	  dao.executeSelect(sql,map);
	  taxeAdjDoc = (TaxeAdjDoc)getDao().findByPK(TaxeAdjDoc.class, "docid", docid);   //查询抬头信息
	  // A null usestatus counts as 0.
	  Long dbstate =taxeAdjDoc.getUsestatus()==null?0L:taxeAdjDoc.getUsestatus();   //判断数据是否已经做过操作
	  Long entryid = taxeAdjDoc.getEntryid();  //主体
	    if (dbstate.longValue() == 1L)
	    {
	      throw new EOTException("此条数据已确定完成");
	    }
	
	    CallableStatement call=null ;	
        Connection conn = null; 
        // The connection comes straight from the DataSource behind the DAO's session factory, and
        // the procedure's work is committed by the explicit commit below.
        conn = org.springframework.orm.hibernate4.SessionFactoryUtils.getDataSource(getDao().getSessionFactory()).getConnection();  
        String sqlStr1="{call SP_ZX_TAXE_ADJUST(?,?)}";
        call=conn.prepareCall(sqlStr1);
        call.setLong(1,docid);   //入参：单据id
	    call.registerOutParameter(2, java.sql.Types.VARCHAR);  //定义存储过程出参的类型
	    call.execute();
	    String name = call.getString(2);  //取出参中返回的值
	    System.out.println(name);
	    // Any message other than exactly 处理成功 becomes the exception text, and the header stays
	    // unchanged.
	    if(!name.equals("处理成功"))  //若返回结果不是处理成功，则主表不更新并提示返回信息
	    {
		   throw new EOTException(name);
	    }
	  
	  
      taxeAdjDoc.setUsestatus(Long.valueOf(1L));
	  taxeAdjDoc.setConfirmdate(getServerDate());
	  taxeAdjDoc.setConfirmmanid(getErpServerUser().getEmployeeId());
	  getDao().update(taxeAdjDoc);
	  call.close();
	  conn.commit();
	  
	  // Callers read the header under "sa" and the procedure message under "name".
	  returnmap.put("sa", taxeAdjDoc);
	  returnmap.put("name", name);
	  return returnmap;
	  
  }


		  
  public TaxeAdjDoc unconfirm(TaxeAdjDoc taxeAdjDoc) throws Exception
  {
    Long id = taxeAdjDoc.getDocid();
    // The for update clause locks the row before its state is read.
    String sql = "select * from BMS_SUTAXEADJ_DOC where docid=" + id +" for update ";
    getDao().executeSelect(sql);
    taxeAdjDoc = (TaxeAdjDoc)getDao().findByPK(TaxeAdjDoc.class, "docid", id);
    Long dbstate = taxeAdjDoc.getUsestatus();
    if (dbstate.longValue() != 1L)
    {
      throw new EOTException("非正式状态不允许回退");
    }
    // Clearing the confirm employee and date lets a later confirm set them afresh.
    taxeAdjDoc.setUsestatus(Long.valueOf(0L));
    taxeAdjDoc.setConfirmmanid(null);
    taxeAdjDoc.setConfirmdate(null);
    getDao().update(taxeAdjDoc);
    return taxeAdjDoc;
  }

	@Autowired
	@Qualifier("taxeAdjDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
