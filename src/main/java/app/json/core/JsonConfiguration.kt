package app.json.core

/**
 * Settings of a [SerialFormat]; the default format uses the default settings.
 */
class JsonConfiguration
