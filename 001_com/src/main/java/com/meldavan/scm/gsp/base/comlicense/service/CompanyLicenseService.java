/*
 * Spring transactional service for company licenses, bound to the DAO qualified as
 * "companyLicenseDao". It stamps modification fields on license detail rows before they are saved.
 * It gathers the attachment files of a company's newest active license of one type into a zip
 * returned as a DataHandler, turning TIFF files into JPEG first through getRealPath. It also turns
 * a company into a non-factory by clearing its factory flag and deleting the matching Factory row,
 * unless goods still reference that factory.
 */
package com.meldavan.scm.gsp.base.comlicense.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicense;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.factory.domain.Factory;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("companyLicenseService")
@Transactional
public class CompanyLicenseService extends GspService
{
	//取得日志记录器 
	Logger logger = Logger.getLogger(CompanyLicenseService.class);
	
	/**
	 * Every query and update in this service goes through this DAO, which Spring injects through
	 * the qualified setter.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("companyLicenseDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		// Only CompanyLicenseDtl entities get the server time and the current user's id and name;
		// other entity types go straight to the base hook, which runs after the stamping.
		if(entity instanceof CompanyLicenseDtl) {
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)entity;
			companyLicenseDtl.setLastmodifytime(getServerDate());
			companyLicenseDtl.setLastmodifyuid(getErpServerUser().getEmployeeId());
			companyLicenseDtl.setModifymanname(getErpServerUser().getEmployeeName());
		}
		super.beforeSaveEntity(entity);
	}

	
	/**
	 * 打包企业证照附件
	 * @param companyId(企业客户id)
	 * @param licensetypeId(证件类型id)
	 * @param goodsownerid(当前企业id)
	 * @return
	 * @throws Exception
	 */
	public DataHandler uploadImages(Long companyId,Long licensetypeId,Long goodsownerid) throws Exception{
		// The goods owner is resolved to an entry id by taking the first pub_entry row; with no
		// row the method returns null before any file work.
		String sql = " select * from pub_entry where goodsownerid="+goodsownerid;
		List<Map> entryList = getDao().executeSelect(sql);
		if(entryList == null || entryList.size()==0 ){
			return null;
		}
		EOTMap entryMap = (EOTMap) entryList.get(0);
		Long entryid = entryMap.getLong("entryid");
		
		EOTMap eotmap = new EOTMap();
		eotmap.put("companyid", companyId);
		eotmap.put("licensetypeid", licensetypeId);
		eotmap.put("entryid", entryid);
		// Only licenses with usestatus=1 are matched, newest credate first, so get(0) below is the
		// latest active license; with no match the method returns null.
		String findlicense = "select * from gsp_company_license where companyid=:companyid and licensetypeid =:licensetypeid and usestatus=1 and entryid=:entryid order by credate desc";
		List<EOTMap> companyLicenseList = getDao().executeSelect(findlicense,eotmap);
		if(companyLicenseList!=null && companyLicenseList.size()>0){
			// Attachments are found by the form name "companyLicenseDtl" plus the license id
			// stored as pkid.
			sql = "select * from eot_efiles_op_file where openname=:openname and pkid = :pkid";
			EOTMap param = new EOTMap();
			param.put("openname", "companyLicenseDtl");
			param.put("pkid", companyLicenseList.get(0).getString("licenseid"));
			try {
				List<EOTMap> efilesOpList = getDao().executeSelect(sql,param);
				File dir = new File(System.getProperty("user.home"));
				// Each call stages its files in its own folder named by the current epoch
				// milliseconds, e.g. ~/tempzipPath/1700000000000.
				String sourZipPath =dir.getAbsolutePath() + File.separator + "tempzipPath" + File.separator+new java.util.Date().getTime();
				File sourceZip = new File(sourZipPath);
				if (!sourceZip.exists()) {
				    sourceZip.mkdirs();
				}
				for(EOTMap efilesOpMap: efilesOpList){
					//首先从服务器上找到文件		
					String path = dir.getAbsolutePath() + File.separator + efilesOpMap.getString("serverpath")+ File.separator+efilesOpMap.getString("filename");
					File file = new File(path);
					if(!file.exists()){
						continue;
					}
					//判断文件类型如果是.tif或者.tiff就转成图片在上传
					if(path.endsWith(".tif") || path.endsWith(".tiff")){
						String basePath = dir.getAbsolutePath()+File.separator+"电子档案管理"+File.separator;
						path = getRealPath(basePath,path);
					}
					// 转移文件
					FileInputStream is = new FileInputStream(new File(path));
					// The copy goes into the staging folder under the stored filename, so two rows
					// with the same filename leave only the later copy.
					FileOutputStream out = new FileOutputStream(sourZipPath + File.separator + efilesOpMap.getString("filename"));
					byte[] data = new byte[1024];
					int count = 0;
					while ((count = is.read(data)) != -1) {
						out.write(data, 0, count);
					}
					is.close();
					out.close();
				}
				//start to zip file
				File zipFile = new File(sourZipPath+File.separator + "temp.zip");
				if (zipFile.exists())
					zipFile.delete();
				// 找到要压缩的文件
				File[] sourceFiles = sourceZip.listFiles();
				// When no file could be copied, null is returned and no zip is written.
				if (null == sourceFiles || sourceFiles.length < 1) {
					return null;
				} else { 
					FileOutputStream fos =new FileOutputStream(zipFile);
					ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(fos));
					byte[] bufs = new byte[1024 * 10];
					for (int i = 0; i < sourceFiles.length; i++) {
						// 创建ZIP实体，并添加进压缩包
						ZipEntry zipEntry = new ZipEntry(sourceFiles[i].getName());
						zos.putNextEntry(zipEntry);
						// 读取待压缩的文件并写进压缩包里
						FileInputStream fis = new FileInputStream(sourceFiles[i]);
						BufferedInputStream bis = new BufferedInputStream(fis,1024 * 10);
						int read = 0;
						while ((read = bis.read(bufs, 0, 1024 * 10)) != -1) {
							zos.write(bufs, 0,read);
						}
						bis.close();
						fis.close();
					}
					// Closing the ZipOutputStream writes the zip's central directory, and it has
					// to happen before the underlying file stream is closed.
					zos.flush();
					zos.close();
					fos.close();
				}
				// FileDataSource reads the zip from disk when the handler is consumed, so the file
				// has to stay in place after this method returns.
				DataHandler dataHandler = new DataHandler(new FileDataSource(zipFile));
				return dataHandler;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}	
		return null;
	}
	/*
	 * 将.tif文件转成图片
	 */
	private String getRealPath(String basePath,String realPath){
		// Reads every image of a possibly multi-page TIFF with the first ImageIO reader for the
		// stream and writes each one as JPEG under basePath plus "tmp"; it returns the JPEG path,
		// or the path it was given when an IOException occurs.
		try {
			// 读取tiff,多图文件
			ImageInputStream input = ImageIO.createImageInputStream(new File(realPath));
			ImageReader reader = ImageIO.getImageReaders(input).next();
			BufferedImage image=null;
			try {
		        reader.setInput(input);
		        // Passing true makes the reader scan the whole stream so the page count is exact.
		        int count = reader.getNumImages(true);
		        // The timestamp is taken once per call, so every page and the returned path at the
		        // end use the same name.
		        long filename =  new java.util.Date().getTime();
		        for (int i = 0; i < count; i++) {
		        	image = reader.read(i, null);
		        	//文件名，文件扩展名
		        	File f = new File(basePath+"tmp", "\\"+filename+".jpg");
		        	//如果文件不存在，创建文件
		        	try {
						if(!f.exists()){
			        		f.getParentFile().mkdirs();	
			        		f.createNewFile();
			        	}
					} catch (IOException e) {
						e.printStackTrace();
					}
		        	//将图像输出到文件  
		        	ImageIO.write(image, "JPEG", f);
		        }
		        realPath = basePath+"tmp"+File.separator+"\\"+filename+".jpg";
		      } finally{
		    	  reader.dispose();
		    	  image.getGraphics().dispose();
		    	  input.close();
		      }
		} catch (IOException e) {
			e.printStackTrace();
		}
		return realPath;
	}
	
	/**
	 * 转成非厂商方法
	 * @throws Exception 
	 */
	public CompanyLicense turntoUnFact(CompanyLicense companyLicense) throws Exception{
		Long companyid = companyLicense.getCompanyid();
		//添加悲观锁
		String sql = "select * from pub_company where companyid = "+companyid+" for update";
		// This select is run only for its row lock; its result is ignored.
		dao.executeSelect(sql);
		
		// The argument is replaced by a fresh load, so only its companyid is used from the
		// caller's object.
		companyLicense = (CompanyLicense) dao.findByPK(CompanyLicense.class, "companyid", companyid);
		//去除工厂属性
		companyLicense.setFactflag(null);
		//更新
		dao.update(companyLicense);
		//查找厂商
		Factory fac = (Factory) dao.findByPK(Factory.class, "factoryid", companyid);
		// A Factory row is looked up by the company's id, so factoryid and companyid share one
		// value.
		if(!ObjectHelper.isNULL(fac)){
			//判断是否已经存在生产货品
			sql = "select * from GSP_GOODS_FIRST_OPERATION where FACTORYID = "+companyid;
			List list1 = dao.executeSelect(sql);
			// The goods check runs after the flag update in the same transaction; any
			// first-operation goods for this factory stop the method before the delete.
			if( list1 != null && list1.size()!=0){
				throw new EOTException("已经存在该厂商生产的货品，不能操作");
			}
			//删除
			dao.delete(fac);
		}
		// Callers always get null back, not the updated license.
		return null;
	}
}
