/*
 * Declares fingerprint enroll, 1:1 verify, 1:N identify and delete per user, each giving a result
 * code; identify also yields the matched user in IdentifyInfo.
 */
package com.pelnofen.trustlink;

public interface ITrustLink {

	public class IdentifyInfo
	{
		public String identifyUser = null;
		public int identifyRtn = -1;
	};
		
	/**
	 * 用户指纹录入
	 * @param aUserID
	 * @return 指纹录入返回代码
	 */
	public int fpUserEnroll(String aUserID);
    
	/**
	 * 用户指纹验证
	 * @param aUserID
	 * @return 指纹1:1验证返回代码
	 */
    public int fpUserVerify(String aUserID);
    /**
	 * 用户指纹辨别
	 * @return 1:N辨别结果
	 */
    public IdentifyInfo fpUserIdentify();
    
    /** 
     * 说明：删除用户 
     * @param aUserID
     * @return 删除用户返回代码
     */
    public int deleteUser(String aUserID);	
}
