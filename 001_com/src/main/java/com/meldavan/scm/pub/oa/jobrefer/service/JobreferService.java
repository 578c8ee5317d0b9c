/*
 * Moves a Jobrefer through its states: confirm turns state 1 into state 2 and stamps a yearly
 * reference number, and invalid turns state 1 into state 3. Both lock the record's row with SELECT
 * ... FOR UPDATE and then reload it by key, so the decision rests on the stored state and not on
 * the caller's copy. Numbering also locks the year's confirmed rows and goes one above the highest
 * last three digits among them. The class is transactional, so these locks last until the
 * surrounding transaction ends.
 */
package com.meldavan.scm.pub.oa.jobrefer.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.jobrefer.domain.Jobrefer;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("jobreferService")
@Transactional
public class JobreferService extends AbstractEOTService {
	Logger logger = Logger.getLogger(JobreferService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("jobreferDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	

	// Next reference number of the current year, one above the highest confirmed one
	public String setreferno() throws Exception {
		Map condMap= new HashMap();
		Date date = new Date();
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		int dqyears = cl.get(Calendar.YEAR);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Both bounds parse to midnight, so the window ends at the start of December 31.
		String startdateString = dqyears + "-01-01";
		String enddateString = dqyears + "-12-31";
		Date startdate = sdf.parse(startdateString);
		Date enddate = sdf.parse(enddateString);
		String referno="";
		EOTMap eotmap = new EOTMap();
		eotmap.put("startdate",startdate);
		eotmap.put("enddate",enddate);
		eotmap.put("usestate",2l);
		// Locks every confirmed (state 2) row of the year, so a concurrent confirmation waits
		// instead of reading the same highest number.
		String sql = "select * from oa_jobrefer where referdate between :startdate and :enddate and userstate=:usestate for update";
		List<EOTMap> selectsize = dao.executeSelect(sql, eotmap);
		if(selectsize!=null&&selectsize.size()!=0)
		{
			EOTMap jobfer = selectsize.get(0);
			// The last three characters of each referno must be digits; a null referno or one
			// shorter than three characters makes this throw.
			String fistjobreferno = jobfer.getString("referno");
			int length=fistjobreferno.length();
			String fistjobrefernoString = fistjobreferno.substring(length-3, length);
			Long firstjobreferno=Long.valueOf(fistjobrefernoString);
			Long nextjobreferno=firstjobreferno;
		    // Scans the remaining rows for the highest numeric suffix; with suffixes 007, 012 and
		    // 003 the maximum is 12.
		    for(int i=1;i<selectsize.size();i++)
		    {
		    	EOTMap ijobfer = selectsize.get(i);
				String nextfistjobreferno = ijobfer.getString("referno");
				int nextlength=nextfistjobreferno.length();
				String nextfistjobrefernoString = nextfistjobreferno.substring(nextlength-3, nextlength);
				Long ijobreferno=Long.valueOf(nextfistjobrefernoString);
				if(ijobreferno>=nextjobreferno){
					nextjobreferno=ijobreferno;
				}

		    }
		    // Continuing the example, 12 + 1 = 13 formats as "013"; the pattern sets a minimum of
		    // three digits, so 1000 stays "1000".
		    Long yfjobreferno=nextjobreferno+1l;
		    Format fm = new DecimalFormat("000");
		    String refernogsh = fm.format(yfjobreferno);
		    referno="QS-"+dqyears+"-"+refernogsh;
		    return referno;
		}
		else
		{
			// With no confirmed record this year, numbering starts at 001.
			return "QS-"+dqyears+"-001";
		}

		
	}



	/**
	 * Platform entry point: the reloaded entity is not returned, and params comes back unchanged.
	 */
	public Map confirm(EOTEntity entity ,Map params) throws Exception
	{
		Jobrefer jobrefer=(Jobrefer)entity;
		confirm(jobrefer);
		return params;	}
	public Jobrefer confirm(Jobrefer jobrefer) throws Exception
	{

		 Long id =jobrefer.getJobreferid(); 
		 // Locking the row first makes a parallel confirm or invalid on the same record wait until
		 // this transaction ends.
		 String sql = "select * from oa_jobrefer where jobreferid="+id+" for update ";
		 getDao().executeSelect(sql);
		 // The parameter is reassigned here, so the caller's object keeps its old state and
		 // referno.
		 jobrefer= (Jobrefer) getDao().findByPK(Jobrefer.class, "jobreferid",id);
		 Long dbstate = jobrefer.getUserstate();
		 // A null userstate throws on longValue; a value other than 1, 2 or 3 leaves the record
		 // unchanged and returns it.
		 if(dbstate.longValue()==1l){
			String referno= setreferno();
			jobrefer.setReferno(referno);
			jobrefer.setUserstate(2l);
			getDao().update(jobrefer);
		 }else if(dbstate.longValue()==2l){
			 throw new EOTException("此条数据已经是正式状态");
		 }else if(dbstate.longValue()==3l){
			 throw new EOTException("此条数据已经作废");
		 }
		 return jobrefer;
	
	}

	public Map invalid(EOTEntity entity ,Map params) throws Exception
	{
		Jobrefer jobrefer=(Jobrefer)entity;
		invalid(jobrefer);
		return params;	}
	/**
	 * Uses the same lock and reload as confirm, but state 1 becomes 3 with no reference number,
	 * and a confirmed record cannot be voided.
	 */
	public Jobrefer invalid(Jobrefer jobrefer) throws Exception
	{


		 Long id =jobrefer.getJobreferid(); 
		 String sql = "select * from oa_jobrefer where jobreferid="+id+" for update ";
		 getDao().executeSelect(sql);
		 jobrefer= (Jobrefer) getDao().findByPK(Jobrefer.class, "jobreferid",id);
		 Long dbstate = jobrefer.getUserstate();
		 if(dbstate.longValue()==1l){
				jobrefer.setUserstate(3l);
				getDao().update(jobrefer);
		 }else if(dbstate.longValue()==2l){
			 throw new EOTException("该条记录已经审批完成");
		 }else if(dbstate.longValue()==3l){
			 throw new EOTException("该条记录已经作废");
		 }
		 return jobrefer;
	
	}
}
