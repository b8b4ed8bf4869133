package com.app.microleasing.ui.model

/**
 * Every field except orderId is nullable, so a partly filled form can be built. The children and
 * property flags are Int rather than Boolean. Each property group's address and area fields sit
 * beside its IsActive flag.
 */
data class SetOrderAdditionally(
    val orderId: Long,
    val maritalStatusId: Int?, //  Семейное положение
    val name: String?, //  ФИО
    val phone: String?, //  Телефон
    val isChildren: Int?, //  Наличие детей
    val countChildren: Int?, //  Количество детей
    val profit: Int?, //  Доход
    val place: String?, //  Место работы
    val post: String?, //  Должность
    val experience: Int?, //  Стаж
    val locationId: Int?, //  id Пребывание
    val locationAddress: String?, //  Адрес Пребывание
    val residentRealEstateIsActive: Int?, //  Есть ли квартира
    val residentRealEstateAddress: String?, //  Адрес Квартира
    val residentRealEstateArea: Int?, //  Площадь Квартира
    val commercialRealEstateIsActive: Int?, //  Есть ли коммерческая недвижимость
    val commercialRealEstateAddress: String?, //  Адрес Коммерческая недвижимость
    val commercialRealEstateArea: Int?, //  Площадь Коммерческая недвижимость
    val landPlotIsActive: Int?, //  Есть ли земельный участок
    val landPlotAddress: String?, //  Адрес Земельный участок
    val landPlotArea: Int?, //  Площадь Земельный участок
    val carIsActive: Int?, //  Есть ли автомобиль
    val carMark: String?, //  Марка Автомобиль
    val carModel: String?, //  Модель Автомобиль
    val carYear: Int?, //  Год Автомобиль
)
