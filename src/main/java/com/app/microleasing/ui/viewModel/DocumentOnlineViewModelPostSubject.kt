package com.app.microleasing.ui.viewModel

import com.app.microleasing.model.fold
import com.app.microleasing.ui.model.SetOrderSubject
import com.app.microleasing.ui.model.fields.FieldModel
import com.bumptech.glide.G
import com.bumptech.glide.c
import com.bumptech.glide.e
import com.bumptech.glide.g
import com.bumptech.glide.h
import com.bumptech.glide.i
import com.bumptech.glide.j
import com.bumptech.glide.s
import com.bumptech.glide.t

/**
 * Sets loading before reading any field, then hands the result to postSubjectSuccess or
 * postSubjectError.
 */
private suspend fun DocumentOnlineViewModel.postSubject(
	fields: List<FieldModel<*>>,
) {
	setLoading(true)
	val subjectId = fields.G("subject_id")
		.j()
		.t()
		?.id?.g()

	val markId = fields.G("mark_id")
		.j()
		.t()
		?.id.g()

	val modelId = fields.G("model_id")
		.j()
		.t()
		?.id.g()

	// Only these lookups (mark name, delegate name, delegate phone, company name) pass onlyVisible
	// = true.
	val markName = fields.G("mark_name", onlyVisible = true)
		.e()
		?.value

	val modelName = fields.G("model_name")
		.e()
		?.value

	val year: Int? = fields.G("year")
		.e()
		?.value?.g()

	val isNew = fields.G("is_new")
		?.i()
		.s()
		?.id.g()

	val isInsurance = fields.G("is_insurance")
		?.i()
		.s()
		?.id.g()

	val engineTypeId = fields.G("engine_type_id")
		.j()
		.t()
		?.id.g()

	val transmissionTypeId = fields.G("transmission_type_id")
		.j()
		.t()
		?.id.g()

	// toIntOrNull turns blank or non-numeric text into null rather than throwing, so "1.6" gives
	// null.
	val volume : Int? = fields.G("volume")
		.e()
		?.value?.toIntOrNull()

	val mileage : Int? = fields.G("mileage")
		.e()
		?.value?.toIntOrNull()

	// The id is passed on as read, without the conversion used for the other ids.
	val type = fields.G("type")
		.j()
		.t()
		?.id

	val name = fields.G("name")
		.e()
		?.value

	val contact = fields.G("contact")
		.e()
		?.value.h()

	val isDelegate = fields.G("is_delegate")
		.c()
		?.checkedValue?.g()

	val delegateName = fields.G("delegate_name", onlyVisible = true)
		.e()
		?.value

	val delegatePhone = fields.G("delegate_phone", onlyVisible = true)
		.e()
		?.value.h()

	val companyName = fields.G("company_name", onlyVisible = true)
		.e()
		?.value

	val body = SetOrderSubject(
		orderId = orderId,
		subjectId = subjectId,
		markId = markId,
		modelId = modelId,
		markName = markName,
		modelName = modelName,
		year = year,
		isNew = isNew,
		isInsurance = isInsurance,
		engineTypeId = engineTypeId,
		transmissionTypeId = transmissionTypeId,
		volume = volume,
		mileage = mileage,
		type = type,
		name = name,
		contact = contact,
		isDelegate = isDelegate,
		delegateName = delegateName,
		delegatePhone = delegatePhone,
		companyName = companyName,
	)

	// The body holds orderId from the view model alongside the field values.
	setOrderSubjectUseCase.postOrderSubject(body)
		.fold(
			onSuccess = { postSubjectSuccess(it) },
			onError = { postSubjectError(it) },
		)
}
