/*
 * Transactional service that makes a check report formal. tempToFormal loads the report's detail
 * lines by checkid and, for each line whose conclusion is 0, makes sure a file exists for the
 * goods. Drug reports use quality files, and each passing line also gets its own quality-file
 * detail row. Other reports use conservation files. It then always records a sample check
 * registration, sets the report's use status to 1 and updates it. MedcheckReportAction calls it
 * once per submitted report.
 */
package com.meldavan.scm.gsp.base.medcheckreport.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReport;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReportDtl;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFile;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFile;
import com.meldavan.scm.gsp.base.medicquafile.domain.MedicQuaFileDtl;
import com.meldavan.scm.gsp.base.samcheckregist.domain.SamCheckRegist;
import com.meldavan.scm.gsp.service.GspService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medcheckReportService")
@Transactional
public class MedcheckReportService extends GspService {

	/**
	 * 质量检验服务层
	 */
	Logger logger = Logger.getLogger(MedcheckReportService.class);
	
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("medcheckReportDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Returns the same instance it was given, now with use status 1, so the caller can put it back
	 * into its list.
	 */
	public MedcheckReport tempToFormal(MedcheckReport temp)  throws Exception{
		// Only the value 1 takes the drug branch; any other value takes the health-product branch.
		Long checktarget = temp.getChecktarget();
			//检验对象是 药品
		if(checktarget==1){
			Long checkid = temp.getCheckid();
			// With no detail lines the loop does nothing, and only the registration and status
			// change below take place.
			List<MedcheckReportDtl>medcheckReportDtls = (List<MedcheckReportDtl>)this.getDao().findByProperty(MedcheckReportDtl.class, "checkid", checkid);
			for(int i =0;i<medcheckReportDtls.size();i++){
				Long conclusion = medcheckReportDtls.get(i).getConclusion();
				//0=合格
				if(conclusion==0){
					Long goodsid = temp.getGoodsid();
					List<MedicQuaFile> excuteSelect = (List<MedicQuaFile>)this.getDao().findByProperty(MedicQuaFile.class, "goodsid",goodsid);
					// A quality file is created only when the goods has none, so later passing
					// lines and later reports reuse it.
					if(excuteSelect==null||excuteSelect.size()==0){
						MedicQuaFile medicQuaFile = new MedicQuaFile();
						medicQuaFile.setGoodsid(goodsid);
						medicQuaFile.setEntryid(temp.getEntryid());
						this.getDao().save(medicQuaFile);
					}
					//插入一笔质量资料明细
					MedicQuaFileDtl medicQuaFileDtl = new MedicQuaFileDtl();
					// Queried again so the id of a file saved just above is picked up; when
					// several files exist for the goods, the first one returned is used.
					List<MedicQuaFile> excuteSelect2 = (List<MedicQuaFile>)this.getDao().findByProperty(MedicQuaFile.class, "goodsid",goodsid);
					medicQuaFileDtl.setFiledocid(excuteSelect2.get(0).getFiledocid());
					medicQuaFileDtl.setLotid(temp.getLotid());
					// One detail row is saved per passing line; for example, two passing lines
					// give two rows with the same file id and lot.
					this.getDao().save(medicQuaFileDtl);
				}
			}
		}else{
		//检验对象是 保健品
			Long checkid = temp.getCheckid();
			List<MedcheckReportDtl> medcheckReportDtls = (List<MedcheckReportDtl>)this.getDao().findByProperty(MedcheckReportDtl.class, "checkid", checkid);
			for(int i=0;i<medcheckReportDtls.size();i++){
				Long conclusion = medcheckReportDtls.get(i).getConclusion();
				if(conclusion==0){//0=合格
					Long goodsid = temp.getGoodsid();
					// The conservation file is created at most once per goods, and this branch
					// saves no detail rows.
					List<MedicConserFile> excuteSelect = (List<MedicConserFile>) this.getDao().findByProperty(MedicConserFile.class, "goodsid", goodsid);
					Long GoodsId = temp.getGoodsid();			
					if(excuteSelect==null||excuteSelect.size()==0){
						MedicConserFile medicConserFile = new MedicConserFile();
						medicConserFile.setGoodsid(GoodsId);
						medicConserFile.setEntryid(temp.getEntryid());
						this.getDao().save(medicConserFile);
					}
				}
			}
		}
		// Saved whether or not any detail line passed, copying the company entry, checker,
		// project, lot, goods and check id from the report.
		SamCheckRegist samCheckRegist = new SamCheckRegist();
		samCheckRegist.setEntryid(temp.getEntryid());
		samCheckRegist.setCheckmanid(temp.getCheckmanid());
		samCheckRegist.setCheckproject(temp.getCheckproject());
		samCheckRegist.setLotid(temp.getLotid());
		samCheckRegist.setGoodsid(temp.getGoodsid());
		samCheckRegist.setCheckid(temp.getCheckid());
		this.getDao().save(samCheckRegist);
		//检验报告单状态变为1
		temp.setUsestatus(1L);
		this.getDao().update(temp);
		return temp;
	}

	
}
