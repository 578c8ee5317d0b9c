/*
 * Spring transactional service for margin repayments. saveAndRetEntity first saves through
 * PubService, then posts the repayment to its parent Margin. Posting adds the amount to rectotal,
 * recomputes norectotal, appends a line to recmemo and marks the record with usestatus 0. A
 * repayment that would push the total past marginmoney throws EOTException instead. confirm then
 * moves a posted record from status 0 to 1 and stamps it with the server date and the current
 * employee.
 */
package com.meldavan.scm.pub.fr.margin.marginmod.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.fr.margin.domain.Margin;
import com.meldavan.scm.pub.fr.margin.marginmod.domain.MarginMod;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("marginModService")
@Transactional
public class MarginModService extends PubService {

	Logger logger = Logger.getLogger(MarginModService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * The DAO bean named marginModDao is injected here; getDao returns the same object, so
	 * PubService's inherited operations and this class's direct dao calls share it.
	 */
	@Autowired
	@Qualifier("marginModDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
		// Posting runs on the entity returned by the save, so it sees the persisted seqid.
		EOTEntity retEntity = super.saveAndRetEntity(entity);
		return afterSave(retEntity);
	}
	
	private EOTEntity afterSave(EOTEntity retEntity) throws Exception {
		MarginMod marginMod = (MarginMod) retEntity;
		Long marginid = marginMod.getMarginid();
		// A null amount counts as zero in the arithmetic, but the memo text uses the raw getter,
		// so it would print null.
		BigDecimal total_line = marginMod.getTotal_line()==null?BigDecimal.ZERO:marginMod.getTotal_line();
		
        // The parent Margin must exist and have a non-null marginmoney; a null rectotal is treated
        // as zero.
        Margin margin = (Margin) getDao().findByPK(Margin.class,"marginid",marginid);
		BigDecimal rectotal = margin.getRectotal()==null?BigDecimal.ZERO:margin.getRectotal();
		BigDecimal marginmoney = margin.getMarginmoney();
		
		// Example: marginmoney 1000, rectotal 600 and amount 300 give 100, which is accepted. An
		// amount of 500 gives -100 and is rejected. An amount of exactly 400 gives 0, which is
		// still accepted.
		BigDecimal cytotal =marginmoney.subtract(rectotal).subtract(total_line);
		//余额不小于0时，不是超额回款
		if(((cytotal).compareTo(BigDecimal.ZERO))>=0){
			
		    //准备回款情况
		    String recmemo = margin.getRecmemo()==null?"":margin.getRecmemo();
		    // Each entry is appended as the date followed by 回款[amount], with no separator between
		    // entries.
		    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		    Date date = marginMod.getRecdate();
		    String format = sf.format(date);
		    String newrecmemo = recmemo+format+" 回款["+marginMod.getTotal_line()+"]";
		    
		    
		//准备累计回款是多少
		   BigDecimal newrectotal = rectotal.add(total_line);
		
		margin.setRectotal(newrectotal); //设置回款
		// Recomputed from marginmoney and the new total rather than decremented; with the numbers
		// above, norectotal becomes 100.
		margin.setNorectotal(margin.getMarginmoney().subtract(newrectotal));
		dao.update(margin);
		
		// Status 0 marks the record as posted, and confirm acts only on that status.
		marginMod.setUsestatus(0L);
		marginMod.setEot_message("保证金收回成功");
		marginMod.setEot_result(2);
		dao.update(marginMod);
		
		}else{
			throw new EOTException("保证金收回失败！");
		}
		
		return marginMod;
	}
	
	/**
	 * Reloads the record by seqid, so the caller's other field values are not applied. The stored
	 * usestatus must be non-null because the comparison unboxes it. Records not at status 0 are
	 * written back unchanged.
	 */
	public MarginMod confirm(MarginMod margin) throws Exception {

		Long id = margin.getSeqid();
		String sql = "select * from pub_margin_mod"
				+" where seqid="+id;
		getDao().executeSelect(sql);

		margin = (MarginMod) getDao().findByPK(MarginMod.class,"seqid",id);

		Long dbstate = margin.getUsestatus();
		if(dbstate == 0L){
			margin.setUsestatus(1L);
			margin.setModdate(getServerDate());
			margin.setModmanid(getErpServerUser().getEmployeeId());
		}

		getDao().update(margin);

		return margin;
	}
	
	
}
