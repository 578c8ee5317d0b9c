/*
 * Voids one present-out detail line and, when that leaves no live line under its header, voids the
 * header too. It reloads the header and the detail by primary key instead of trusting the passed
 * entity. It then refuses lines that are already voided or already posted, stamps the void fields,
 * and removes dispatch rows while the header is still temporary. Finally it counts the lines still
 * live under that header.
 */
package com.meldavan.scm.sa.base.sapresentout.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutDtl;
import com.meldavan.scm.sa.service.SaService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saPresentOutDtlService")
@Transactional
public class SaPresentOutDtlService extends SaService {

	Logger logger = Logger.getLogger(SaPresentOutDtlService.class);// 日志记录

	private static final String keycolumns = null;
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saPresentOutDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	//作废赠品出库细单
	public void invalid(SaPresentOutDtl saoutdtl) throws Exception{		
	    // Only the header id and the detail id are read from the argument, so its saPresentOut
	    // reference must be set.
	    Long presoutid = saoutdtl.getSaPresentOut().getPresoutid();

	    SaPresentOut saPresentOut = (SaPresentOut)getDao().findByPK(SaPresentOut.class,"presoutid",presoutid);
        if(ObjectHelper.isNULL(saPresentOut)){
          throw new Exception("没有找到总单ID为"+presoutid+"的赠品入库单！");
        }
          
        Long usestatus = saPresentOut.getUsestatus();
	
      Long presoutdtlid = saoutdtl.getPresoutdtlid();
      SaPresentOutDtl saPresentOutDtl = (SaPresentOutDtl) getDao().findByPK(SaPresentOutDtl.class,"presoutdtlid",presoutdtlid);
      
      // The checks use the reloaded row, so a void flag set since the client read the line is
      // honoured.
      Long invalidflag = saPresentOutDtl.getInvalidflag();
      if(invalidflag!=null&&invalidflag==1L){
        throw new Exception("细单ID为"+saPresentOutDtl.getPresoutdtlid()+"的赠品入库细单已经被作废！");
      }    
      
      //下面开始作废 且校验判断
      Long recst = saPresentOutDtl.getRecst()==null?0L:saPresentOutDtl.getRecst();
      if(recst!=null && recst==1L){
        throw new Exception("细单ID为"+saPresentOutDtl.getPresoutdtlid()+"的赠品入库细单已经入库记账！");
      }
      
      //更新作废标志等字段
      if(!ObjectHelper.isNULL(saPresentOutDtl)){
        // The void date comes from the database server clock, and sendflag and wmsstatus are
        // cleared together with the void stamps.
        saPresentOutDtl.setSendflag(null);
        saPresentOutDtl.setWmsstatus(null);
        saPresentOutDtl.setInvalidflag(Invalidflag.YES);
        saPresentOutDtl.setInvaliddate(dao.getServerSysDate());
        saPresentOutDtl.setInvalidMan(getErpServerUser());
        saPresentOutDtl.setUsestatus(EOTConstant.USESTATUS_INVALIDED);
        dao.update(saPresentOutDtl);
      }
      
      //总单仍为临时状态时，删除出库调度关系
      if(usestatus.equals(0L)){
    	  delstout(18L, saPresentOutDtl.getPresoutdtlid());//删除出库调度表
      }
      //判断出库单全部作废，作废总单
      Long num = 0L;
      // The loop also sees the line just updated. A line counts as live only when its flag equals
      // 0, so every line must have a non-null flag. For example, flags 0,1,1 give num 1 and the
      // header stays; once the last 0 is voided, num is 0 and the header is voided.
      List dtllist= dao.findByProperty(SaPresentOutDtl.class,"saPresentOut.presoutid",presoutid);
      for(int k=0;k<dtllist.size();k++){
          SaPresentOutDtl stoutDtl = (SaPresentOutDtl)dtllist.get(k);
          invalidflag = stoutDtl.getInvalidflag();
          if(invalidflag.equals(0L)) num += 1L;
      }
      if(num.equals(0L)){
          saPresentOut.setUsestatus(EOTConstant.USESTATUS_INVALIDED);
          dao.update(saPresentOut);
      }
      
	}
		
}
