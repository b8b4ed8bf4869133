package dao;

/**
 * Room DAO of the questionnaire table. No query is declared yet, since nothing in the app reads or
 * writes questionnaires through the database.
 */
public interface QuestionnaireDao {
}
