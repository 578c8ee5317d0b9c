/*
 * Runs the business rules for shipment document headers (CdSudoc) and their detail rows (CdSudtl)
 * around the save process inherited from PubService. checkCanSave blocks changes to headers that
 * are no longer temporary or are already in workflow. beforeSaveEOTEntity finds or creates the lot
 * number of each detail row, and afterSaveEntity adds up the detail totals onto the header.
 * confirm makes a temporary header formal, and createdef passes a temporary header to a stored
 * procedure over a raw JDBC connection. All database access goes through the dao injected as
 * cdSudocDao.
 */
package com.meldavan.scm.pub.cd.cdsudoc.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudoc;
import com.meldavan.scm.pub.cd.cdsudoc.domain.CdSudtl;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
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
 * 出货单
 * 
 */
@Service("cdSudocService")
@Transactional
public class CdSudocService extends PubService{
    Logger logger=Logger.getLogger(CdSudocService.class);
	/**
	 * Injected through setDao and returned by getDao, which the inherited save and query logic
	 * uses.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("cdSudocDao")
	public void setDao(EOTDao dao) {
		this.dao=dao;
	}
	/**
	 * 临时状态的单据才可以修改
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget){
		// Only headers are checked; detail rows and other entities pass with no check. A usestatus
		// of null or 0 may be saved and any other value throws; a wf_status of null or 3 may be
		// saved, so for example wf_status 1 throws.
		if(dbEntity instanceof CdSudoc){
			CdSudoc cdSudoc=(CdSudoc)dbEntity;
			Long usestatus=cdSudoc.getUsestatus();
			cdSudoc.getInputmanid();
			if(usestatus!=null&&!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			//工作流状态为空或为3时允许修改
			Long wf_status=cdSudoc.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L)){
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	
	/**
	 * 确认操作，使单据变为正式生效，并记录确认人、确认时间
	 */
	public CdSudoc confirm(CdSudoc cdSudoc)throws Exception {
		Long id=cdSudoc.getSudocid();
		
		String sql="select * from CD_BMS_SU_DOC where sudocid="+id;
		this.getDao().executeSelect(sql);
		// The header is reloaded by primary key, so any changes made to the passed-in object are
		// dropped and the stored row is what gets checked and updated.
		cdSudoc=(CdSudoc) this.getDao().findByPK(CdSudoc.class, "sudocid", id);
		//判断单据状态
		Long dbstate=cdSudoc.getUsestatus();
		// Status 1 throws and status 0 is confirmed with the server date and the current employee;
		// any other status falls through and the row is written back unchanged.
		if(dbstate==1L){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate==0L){
			//修改状态、确认人、确认时间
			cdSudoc.setUsestatus(1L);
			cdSudoc.setConfirmdate(getServerDate());
			cdSudoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		this.getDao().update(cdSudoc);
		return cdSudoc;
	}
	
	
	
	//库存生成反馈接口
	public  Map createdef(EOTEntity oldEntity) throws Exception{
	    Map returnmap = new HashMap();  
		CdSudoc cdSudoc=(CdSudoc)oldEntity;
	    
		Long sudocid = cdSudoc.getSudocid();
		Long entryid = cdSudoc.getEntryid();
		
		
		//判断传入进来的sudocid是否存在
		String sql="select * from CD_BMS_SU_DOC t where t.sudocid = :sudocid";
		EOTMap map=new EOTMap();
		map.put("sudocid", sudocid);
		List list=this.dao.executeSelect(sql, map);
		if(list != null && list.size() > 0){ 
			map=(EOTMap)list.get(0);
			sudocid = map.getLong("sudocid");
		}
		
		
	    //出货单不为临时状态则不处理
	    cdSudoc=(CdSudoc) this.getDao().findByPK(CdSudoc.class, "sudocid", sudocid);
		// A null usestatus is treated as 0 (temporary), so only a set status other than zero is
		// rejected.
		Long usestatus =cdSudoc.getUsestatus()==null?0L:cdSudoc.getUsestatus();
        if(usestatus!=0){
          	throw new EOTException("选中数据不是临时状态");
		} 
       
       CallableStatement call = null ;
       Connection conn = null;
       
       // The connection comes straight from the DataSource behind the Hibernate session factory,
       // not from the current session, and is committed on its own further down.
       conn = SessionFactoryUtils.getDataSource(this.dao.getSessionFactory()).getConnection() ;
       // The procedure takes sudocid and entryid as its first two parameters and returns a result
       // message in its third, a VARCHAR output parameter.
       String sqlStr1 ="{call SP_ZX_CD2_INTERFACE(?,?,?)}";
       call = conn.prepareCall(sqlStr1) ;
       
      
       call.setLong(1, sudocid);
       call.setLong(2, entryid);           
       call.registerOutParameter(3, java.sql.Types.VARCHAR);
       call.execute();
       
       String name = call.getString(3);
       System.out.println(name);
       // Only an exact match with the success message counts as success; any other text returned
       // is thrown as an EOTException, so the user sees the procedure's own message.
       if(!name.equals("处理成功")){
    	   throw new EOTException(name);
	    }
       call.close();
       conn.commit();
       
             

		// The caller receives the header under "cdSudoc" (as loaded before the call) and the
		// procedure message under "name".
		returnmap.put("cdSudoc", cdSudoc);
		returnmap.put("name", name);
		return returnmap;
	}
	
	
	@Override
	public EOTEntity beforeSaveEOTEntity(EOTEntity entity) throws Exception {
		try {
			if (entity instanceof CdSudtl) {
				CdSudtl cdSudtl = (CdSudtl) entity;
				cdSudtl.getDbStatus();
				LotNumber lotNumber = saveOrUpdateLotNumber(cdSudtl);
				cdSudtl.setLotNumber(lotNumber);
				cdSudtl.setLotid(lotNumber.getLotid());
			}
			return super.beforeSaveEOTEntity(entity);
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("保存失败");
			}
		}
	}
	/**
	 * 保存和更新收货验收明细中的产品批号，如果该产品已有相同生产日期和失效日期的批号则更新该批号。
	 */
	@SuppressWarnings("unchecked")
	public LotNumber saveOrUpdateLotNumber(CdSudtl cdSudtl) throws Exception {
		LotNumber lotNumber = cdSudtl.getLotNumber();
		Long goodsid = cdSudtl.getGoodsid();
		String lotno = lotNumber.getLotno();
		// A blank or null lot number is stored as "无", so rows without a lot number share one lot
		// per goods and date pair.
		if (lotno != null && !lotno.trim().isEmpty()) {
			lotno = lotno.trim();
		} else {
			lotno = "无";
		}
		Date proddate = lotNumber.getProddate();
		Date validdate = lotNumber.getInvaliddate();
		String approvedocno = lotNumber.getApprovedocno();
		String checkcode = lotNumber.getCheckcode();
		String killlotno = lotNumber.getKilllotno();
		Goods goods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsid);
		// A blank approval document number on the lot is filled from the goods record; a value
		// already on the lot is kept.
		if (ObjectHelper.isNULL(approvedocno)) {
			String approvedocnoOfGoods = goods.getApprovedocno();
			if (!ObjectHelper.isNULL(approvedocnoOfGoods)) {
				approvedocno = approvedocnoOfGoods;
			}
		}
		goods.getValidflag();
		SimpleDateFormat sf=new SimpleDateFormat("yyyy-MM-dd");
		List<LotNumber> lotList=this.findLot(lotno, goodsid);
		if (lotList != null && lotList.size() > 0) {
			boolean exitnumber = false;
			String prodareaidKey="";
			String proddateKey = "";
			String validdateKey = "";
			if (!ObjectHelper.isNULL(proddate)) {
				proddateKey = sf.format(proddate);
			}
			if (!ObjectHelper.isNULL(validdate)) {
				validdateKey = sf.format(validdate);
			}
			// The key compares dates by calendar day only (yyyy-MM-dd), so times within the same
			// day match. A null date gives an empty part, so a lot with no dates has the key "--".
			// prodareaidKey is always empty here, and the candidate value reuses it, so it never
			// changes the match.
			String key=proddateKey+"-"+validdateKey+"-"+prodareaidKey;
			for (int i=0;i<lotList.size();i++) {
				lotNumber=lotList.get(i);
				Date iproddate = lotNumber.getProddate();
				Date ivalidate = lotNumber.getInvaliddate();
				String iprodareaidValue="";
				String iproddateValue="";
				String ivaliddateValue="";
				if (!ObjectHelper.isNULL(iproddate)) {
					iproddateValue = sf.format(iproddate);
				}
                if (!ObjectHelper.isNULL(ivalidate)) {
					ivaliddateValue = sf.format(ivalidate);
				}
                String value=iproddateValue+"-"+ivaliddateValue+"-"+prodareaidKey;
                // The first lot whose key matches is updated and the loop stops; later lots with
                // the same key are left as they are.
                if(key.equals(value)){
                	lotNumber.setApprovedocno(approvedocno);
    				lotNumber.setCheckcode(checkcode);
    				lotNumber.setKilllotno(killlotno);
    				lotNumber.setCredate(this.dao.getServerSysDate());
    				lotNumber.setUsestatus(1L);
    				lotNumber.setMemo("由收货验收更新");
    				this.getDao().update(lotNumber);
                	exitnumber=true;
                	break;
                }
			}
			if (exitnumber==false) {
				lotNumber=new LotNumber();
				lotNumber.setGoodsid(goodsid);
				lotNumber.setLotno(lotno);
				lotNumber.setProddate(proddate);
				lotNumber.setInvaliddate(validdate);
				lotNumber.setApprovedocno(approvedocno);
				lotNumber.setKilllotno(killlotno);
				lotNumber.setCheckcode(checkcode);
				lotNumber.setCredate(this.dao.getServerSysDate());
				lotNumber.setUsestatus(1L);
				lotNumber.setMemo("");
				this.dao.save(lotNumber);
			}
		} else {
			lotNumber=new LotNumber();
			lotNumber.setGoodsid(goodsid);
			lotNumber.setLotno(lotno);
			lotNumber.setProddate(proddate);
			lotNumber.setInvaliddate(validdate);
			lotNumber.setApprovedocno(approvedocno);
			lotNumber.setKilllotno(killlotno);
			lotNumber.setCheckcode(checkcode);
			lotNumber.setCredate(this.dao.getServerSysDate());
			lotNumber.setUsestatus(1L);
			lotNumber.setMemo("");
			this.dao.save(lotNumber);
		}
		return lotNumber;
	}
	
	@Override
	public List<LotNumber> findLot(String lotno, Long goodsid) throws Exception {
		Map params = new HashMap();
		params.put("lotno", lotno);
		params.put("goodsid", goodsid);
		List <LotNumber> returnlotnumberList =new ArrayList();
		List<LotNumber> lotnumberList = this.getDao().findByParamMaps(LotNumber.class, params);
		if (lotnumberList != null && lotnumberList.size() > 0) {
			for(int i=0;i<lotnumberList.size();i++){
				LotNumber lotNumber = lotnumberList.get(i);
				Long lotid = lotNumber.getLotid();
				String sql = "select checkcode from bms_lot_def t\n" +
						     " where t.lotid="+lotid;
				List<Map> executeSelect = this.getDao().executeSelect(sql);
				if(executeSelect!=null&&executeSelect.size()>0){
					EOTMap map = (EOTMap)executeSelect.get(0);
					String checkcode = map.getString("checkcode");
					lotNumber.setCheckcode(checkcode);
				}
				returnlotnumberList.add(lotNumber);
			}
			return returnlotnumberList;
		} else {
			return null;
		}
	}
	
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Runs for headers that are being inserted or updated, not deleted. Header total and
		// totalcost are recalculated from every stored detail row with the same sudocid. For
		// example, rows with total_line 10 and 5.5 give a total of 15.5, and a header with no
		// detail rows gets zero for both.
		if(entity instanceof CdSudoc&&entity.getDbStatus()!=EOTConstant.DBSTATUS_DELETE){
			CdSudoc cdSudoc = (CdSudoc)entity;
			List<CdSudtl> dtlList=this.getDao().findByProperty(CdSudtl.class,"sudocid",cdSudoc.getSudocid());
			BigDecimal temp=BigDecimal.ZERO;
			BigDecimal temp1=BigDecimal.ZERO;
			for(CdSudtl cdSudtl :dtlList){
				temp=temp.add(cdSudtl.getTotal_line());
				temp1=temp1.add(cdSudtl.getCostingmoney());
			}
			if(ObjectHelper.isNULL(temp)){
				temp=BigDecimal.ZERO;
			}
			if(ObjectHelper.isNULL(temp1)){
				temp1=BigDecimal.ZERO;
			}
			cdSudoc.setTotal(temp);
			cdSudoc.setTotalcost(temp1);
			this.getDao().update(cdSudoc);
		}
		// The base handling runs for every entity, after the header totals are stored.
		super.afterSaveEntity(entity);
	}
}
