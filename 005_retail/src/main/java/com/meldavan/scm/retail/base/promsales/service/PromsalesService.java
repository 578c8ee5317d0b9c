/*
 * Confirms a promotion strategy header. confirm reloads the header by id through promsalesDao and
 * requires status 1. It then requires at least one shop row and at least one rule row in the
 * tables keyed by promsalesid. Only then does it set status 2, stamp the approval date and
 * approving user, and update the header. Every failure reaches the caller as an EOTException.
 */
package com.meldavan.scm.retail.base.promsales.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("promsalesService")
@Transactional
public class PromsalesService extends PubService {
	Logger logger=Logger.getLogger(PromsalesService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("promsalesDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	//确认
	@SuppressWarnings("rawtypes")
	public Promsales confirm(Promsales oldPromsales) throws Exception{
		Promsales promsales = oldPromsales;
		try {
			Long promsalesid = oldPromsales.getPromsalesid();
			// Only the id of the passed object is used; the status checks and the final update
			// work on the reloaded record.
			promsales = (Promsales) this.dao.findByPKWithLock(Promsales.class, "promsalesid", promsalesid);
			if(ObjectHelper.isNULL(promsales)) {
                throw new EOTException("ID为："+promsalesid+"的促销策略总单不存在");
            }
			Long usestatus = promsales.getUsestatus();
			// Any status other than 1 is rejected, so a header already confirmed (status 2) cannot
			// be confirmed again; a null status throws inside equals and ends in the generic
			// failure message.
			if(!usestatus.equals(1L)){
				throw new EOTException("ID为："+promsalesid+"的促销策略总单不是临时状态");
			}
			
			String sql="";
			List dtllist;
			
			
			// The shop check runs before any rule check, so a header that has rules but no shop
			// rows still fails here.
			sql="select * from  NGPCS_PROMSALES_SHOP p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist==null || dtllist.size()<=0){
				throw new EOTException("ID为："+promsalesid+"的促销策略没有选择促销门店");
			}
			
			// cnt counts how many of the thirteen rule tables hold at least one row for this
			// header, not how many rows there are; only whether it stays at zero matters.
			int cnt=0;
			sql="select * from  RESA_PROM_INSIDER p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  resa_prom_limitcard p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_DISCOUNT p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_FAVOUR p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_W_GOODS p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_LIMITQTY p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_PRESENT p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_PRICE p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_TRADE_IN p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_W_FAVOUR p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_W_DISCOUNT p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_W_TRADE_IN p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			sql="select * from  RESA_PROM_W_PRESENT p where p.promsalesid="+promsalesid;
			dtllist=this.dao.executeSelect(sql);
			if(dtllist!=null && dtllist.size()>0){
				cnt++;
			}
			
			// Example: rows only in RESA_PROM_PRICE and RESA_PROM_PRESENT give cnt 2 and pass;
			// rows in none of the thirteen tables leave cnt at 0 and fail.
			if(cnt<=0){
				throw new EOTException("ID为："+promsalesid+"的促销策略总单至少需要一种促销策略");
			}
			
			
			// Status 2 marks the header as confirmed; the approval fields take the server date and
			// the current user supplied by PubService.
			promsales.setUsestatus(2L);
			promsales.setApprovedate(getServerDate());
			promsales.setApproveMan(getErpServerUser());
			promsales.setApprovemandid(getErpServerUser().getEmployeeId());
			
		
			this.dao.update(promsales);
			return promsales;
		}catch(Exception e){
			// EOTExceptions keep their specific message; any other exception is replaced by the
			// generic confirm-failed message, and the original exception is not attached.
			if(e instanceof EOTException) {
                throw e;
            }else {
                throw new EOTException("确定失败");
            }
		}
	}

}
