/*
 * Audit states, each pairing a numeric id used in stored data with display text. valueOfId maps an
 * id back to its constant by comparing it against each constant's id in turn.
 */
package com.torvivan.android.common.dt;

/**
 * @Description: 审核状态
 */
public enum AuditState
{
	/**
	 * Ids are not contiguous (0, 1, 11 to 15, 22, 24 to 26), so ordinal() differs from getId()
	 * from wait onward.
	 */
	register(0, "初始化"),
	fristPass(1, "一审通过"),
	wait(11, "未审核"),
	submitAcount(12, "已提交对公账户信息"),
	verify(13, "审核中"),close(14, "已关闭"),
	uploadBusinessPhoto(15, "已上传营业执照"),
	bankCodeError(22, "银行验证码不正确"),
	pass(24, "审核通过"),
	comBankAccountError(25, "对公账户信息不正确"),
	bothComIfoPhotoError(26, "企业信息或营业执照有误");

	// 成员变量
	private String dtName;
	private int id;

	private AuditState(int id, String dtName) {
		this.id = id;
		this.dtName = dtName;
	}

	public final String getDtName() {
		return this.dtName;
	}

	public final int getId() {
		return this.id;
	}

	/**
	 * Null and any id without a constant, such as 23, give register, and the Integer is unboxed
	 * for each comparison. A new constant needs its own branch here, or its id also falls back to
	 * register.
	 */
	public static AuditState valueOfId(Integer id) {

		AuditState AuditState = null;
		if (id == null) {
			AuditState = register;
		} else if (id == AuditState.register.getId()) {
			AuditState = register;
		} else if (id == AuditState.fristPass.getId()) {
			AuditState = fristPass;
		} else if (id == AuditState.wait.getId()) {
			AuditState = wait;
		} else if (id == AuditState.submitAcount.getId()) {
			AuditState = submitAcount;
		} else if (id == AuditState.verify.getId()) {
			AuditState = verify;

		} else if (id == AuditState.close.getId()) {
			AuditState = close;

		} else if (id == AuditState.uploadBusinessPhoto.getId()) {
			AuditState = uploadBusinessPhoto;

		} else if (id == AuditState.bankCodeError.getId()) {
			AuditState = bankCodeError;

		} else if (id == AuditState.pass.getId()) {
			AuditState = pass;

		} else if (id == AuditState.comBankAccountError.getId()) {
			AuditState = comBankAccountError;

		} else if (id == AuditState.bothComIfoPhotoError.getId()) {
			AuditState = bothComIfoPhotoError;

		} else {
			AuditState = register;
		}

		return AuditState;
	}

}
