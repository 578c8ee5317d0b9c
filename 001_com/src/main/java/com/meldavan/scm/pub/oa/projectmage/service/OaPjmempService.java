/*
 * Checks whether an employee already belongs to a project by looking for any row in oa_pjm_emp
 * that matches both ids.
 */
package com.meldavan.scm.pub.oa.projectmage.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaPjmempService")
@Transactional
public class OaPjmempService  extends AbstractEOTService  {
	   Logger logger = Logger.getLogger(OaPjmempService.class);

    private EOTDao dao;
    public EOTDao getDao() {
        return dao;
    }
    @Autowired
    @Qualifier("oaPjmempDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
	
	//判断员工是否已经加入项目了
	
	public boolean getonlyemp(Long employeeid, Long pjmageid) throws Exception {
		boolean onlyemp = true;
		// 员工的唯一性判断
		String sql = "select * from oa_pjm_emp where employeeid= "+employeeid+"and pjmageid="+pjmageid;
		List onlyempList = dao.executeSelect(sql);
		if (onlyempList==null||onlyempList.size()==0) {
			
		}else{
			onlyemp=false;
		}
		return onlyemp;
	}

	
}
